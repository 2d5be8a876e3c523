/*
 * Declares no view commands; the FAQ screen's presenter only navigates.
 */
package az.taxi189.ui.faq_info;

import moxy.MvpView;

public interface FaqInfoView extends MvpView{

}
