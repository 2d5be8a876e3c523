/*
 * Binds DialogManager to a single instance created when this module is constructed.
 */
package az.taxi189.toothpick.module;

import az.taxi189.managers.DialogManager;

import toothpick.config.Module;

public class DialogModule extends Module {

    public DialogModule() {
        bind(DialogManager.class).toInstance(new DialogManager());
    }
}
