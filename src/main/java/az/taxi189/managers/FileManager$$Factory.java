/*
 * Creates FileManager for Toothpick by resolving the Android Context bound in the caller's own
 * scope and passing it to the constructor.
 */
package az.taxi189.managers;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class FileManager$$Factory implements Factory<FileManager> {
  @Override public FileManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context param0 = (Context) targetScope.getInstance(Context.class);
    return new FileManager(param0);
  }

  /**
   * No singleton or scope annotation is reported, so the factory declares no scope binding for
   * FileManager.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
