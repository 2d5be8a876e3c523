/*
 * Connects the fragment's three view fields to views in the inflated layout and clears them again
 * on unbind. Each lookup is required, so construction fails if the layout lacks one of these ids
 * or holds a different view type there.
 */
package az.taxi189.ui.paymentType;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  public CardFragment_ViewBinding(CardFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'webView'", WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.loadingLayout = null;
  }
}
