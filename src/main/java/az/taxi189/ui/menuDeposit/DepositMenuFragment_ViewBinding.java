/*
 * Connects DepositMenuFragment to its inflated layout. The constructor finds the background image
 * and three clickable views by id and stores the image in the fragment. It then attaches
 * debouncing click listeners that call newDepositeCard, addDepositeCart and back. unbind undoes
 * this once, clearing the fragment's image reference and each listener.
 */
package az.taxi189.ui.menuDeposit;

import android.view.View;
import android.widget.ImageView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DepositMenuFragment_ViewBinding implements Unbinder {
  private DepositMenuFragment target;

  private View view7f0a0085;

  private View view7f0a0141;

  private View view7f0a0082;

  public DepositMenuFragment_ViewBinding(final DepositMenuFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is absent from source, naming the field or method in the
    // message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.background_img, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bankCard, "method 'newDepositeCard'");
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.newDepositeCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit, "method 'addDepositeCart'");
    view7f0a0141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addDepositeCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DepositMenuFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Clearing the listeners drops the anonymous classes' hold on the fragment.
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
    view7f0a0141.setOnClickListener(null);
    view7f0a0141 = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
  }
}
