/*
 * Binds the views of NewRootFragment's layout to the fragment's fields and routes their clicks to
 * the fragment's handler methods, then reverses both on unbind. The constructor resolves each id
 * under the given root view and casts it to the field's widget type. For clickable views it also
 * installs a debouncing listener that calls a no-argument method on the fragment. Every view that
 * receives a listener is kept in this object's own fields so unbind can detach it later; some of
 * these, such as the hamburger card, have no field on the fragment at all. A binding is built once
 * a layout exists and must be unbound exactly once; a second unbind throws.
 */
package az.taxi189.ui.root;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * As an Unbinder, this object's only public operation besides construction is unbind. Every lookup
 * and listener registration happens in the constructor, so there is no separate bind step to call.
 */
public class NewRootFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is what makes a
   * repeated unbind fail.
   */
  private NewRootFragment target;

  /**
   * Each field ending in View keeps the raw view that received a click listener. unbind must call
   * setOnClickListener(null) on exactly those views, including views the fragment never stores.
   */
  private View containerBottomSheetTopLayerView;

  private View topSheetView;

  private View imageViewPaymentMethodView;

  private View textViewFromAddressView;

  private View fabResetView;

  private View textViewWhereToView;

  private View textViewPaymentMethodView;

  private View imageViewDropdownPaymentMethodView;

  private View textViewOrderToAnotherNumberView;

  private View buttonSelectView;

  private View buttonDoneView;

  private View textViewOrderTimeView;

  private View cardViewHamburgerView;

  private View buttonBackTopView;

  private View buttonAddStopsView;

  private View textViewChooseOnMapFromAddressView;

  private View textViewChooseOnMapNewAddressView;

  private View imageViewOrderToAnotherNumberView;

  private View imageViewDropdownOrderToAnotherNumberView;

  private View viewAnotherNumberInvisibleClickHelperView;

  private View viewPaymentMethodInvisibleClickHelperView;

  private View imageViewOrderTimeView;

  private View imageViewDropdownOrderTimeView;

  private View buttonCancelPreOrderView;

  private View buttonCancelSearchView;

  private View buttonCancelWaitingView;

  private View buttonClearFromAddressView;

  private View buttonClearAddAddressView;

  /**
   * Lookups run top to bottom, and every id is searched beneath source, so source must be the root
   * of the inflated layout. If an id is missing or has the wrong widget type, Utils throws and the
   * constructor stops there. Fields and listeners set before that point stay in place on the
   * fragment.
   */
  public NewRootFragment_ViewBinding(final NewRootFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need only a field and no listener.
    target.textViewNetworkWarning = Utils.findRequiredViewAsType(source, R.id.textViewNetworkWarning, "field 'textViewNetworkWarning'", TextView.class);
    // One temporary is reused for every view that needs both a field and a listener. The same
    // found instance is cast for the fragment field and also kept uncast for later listener
    // removal.
    View view;
    // The description names both the field and the handler and ends up in the exception message if
    // the id is absent. This tells a maintainer which binding broke.
    view = Utils.findRequiredView(source, R.id.containerBottomSheetTopLayer, "field 'containerBottomSheetTopLayer' and method 'onBottomSheetTopLayerContainerClicked'");
    // castView reuses the view already found instead of searching again. The id and description
    // matter only for the error message when the view is not a FrameLayout.
    target.containerBottomSheetTopLayer = Utils.castView(view, R.id.containerBottomSheetTopLayer, "field 'containerBottomSheetTopLayer'", FrameLayout.class);
    // Kept apart from the fragment field because unbind nulls the fragment fields first and still
    // needs this reference to clear the listener.
    containerBottomSheetTopLayerView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // reaching the fragment whatever happens to the field. That captured reference is why
        // unbind must detach every listener.
        target.onBottomSheetTopLayerContainerClicked();
      }
    });
    target.textViewTopLayer = Utils.findRequiredViewAsType(source, R.id.textViewTopLayer, "field 'textViewTopLayer'", TextView.class);
    target.fabMyLocation = Utils.findRequiredViewAsType(source, R.id.fabMyLocation, "field 'fabMyLocation'", FloatingActionButton.class);
    target.fabRoute = Utils.findRequiredViewAsType(source, R.id.fabRoute, "field 'fabRoute'", FloatingActionButton.class);
    // The top sheet is both stored and clickable; a tap on it goes to onTopSheetClicked.
    view = Utils.findRequiredView(source, R.id.topSheet, "field 'topSheet' and method 'onTopSheetClicked'");
    target.topSheet = Utils.castView(view, R.id.topSheet, "field 'topSheet'", ConstraintLayout.class);
    topSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTopSheetClicked();
      }
    });
    // The motion layout is stored without a listener. Any transitions on it are driven by the
    // fragment, not by this binding.
    target.motionLayout = Utils.findRequiredViewAsType(source, R.id.motionLayout, "field 'motionLayout'", MotionLayout.class);
    // Looked up without a cast, so the fragment field must be declared as plain View and any
    // widget class under this id is accepted.
    target.viewHandle = Utils.findRequiredView(source, R.id.viewHandle, "field 'viewHandle'");
    target.recyclerViewWaypoints = Utils.findRequiredViewAsType(source, R.id.recyclerViewWaypoints, "field 'recyclerViewWaypoints'", RecyclerView.class);
    target.constraintLayoutBottomSheetContent = Utils.findRequiredViewAsType(source, R.id.constraintLayoutBottomSheetContent, "field 'constraintLayoutBottomSheetContent'", ConstraintLayout.class);
    target.groupBottomSheetInitialContent = Utils.findRequiredViewAsType(source, R.id.groupBottomSheetInitialContent, "field 'groupBottomSheetInitialContent'", Group.class);
    target.constraintLayoutPreOrderDetails = Utils.findRequiredViewAsType(source, R.id.constraintLayoutPreOrderDetails, "field 'constraintLayoutPreOrderDetails'", ConstraintLayout.class);
    target.textViewDatePreOrder = Utils.findRequiredViewAsType(source, R.id.textViewDatePreOrder, "field 'textViewDatePreOrder'", TextView.class);
    target.textViewFromAddressPreOrder = Utils.findRequiredViewAsType(source, R.id.textViewFromAddressPreOrder, "field 'textViewFromAddressPreOrder'", TextView.class);
    target.textViewStopsPreOrder = Utils.findRequiredViewAsType(source, R.id.textViewStopsPreOrder, "field 'textViewStopsPreOrder'", TextView.class);
    target.textViewPaymentMethodPreOrder = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodPreOrder, "field 'textViewPaymentMethodPreOrder'", TextView.class);
    target.textViewFareAmountPreOrder = Utils.findRequiredViewAsType(source, R.id.textViewFareAmountPreOrder, "field 'textViewFareAmountPreOrder'", TextView.class);
    // The first of four views whose clicks all go to onPaymentMethodClicked. The others are the
    // payment text, its dropdown arrow and an invisible helper view further down, so a change to
    // that handler affects all four.
    view = Utils.findRequiredView(source, R.id.imageViewPaymentMethod, "field 'imageViewPaymentMethod' and method 'onPaymentMethodClicked'");
    target.imageViewPaymentMethod = Utils.castView(view, R.id.imageViewPaymentMethod, "field 'imageViewPaymentMethod'", ImageView.class);
    imageViewPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPaymentMethodClicked();
      }
    });
    target.imageViewPaymentMethodPreOrder = Utils.findRequiredViewAsType(source, R.id.imageViewPaymentMethodPreOrder, "field 'imageViewPaymentMethodPreOrder'", ImageView.class);
    target.constraintLayoutStops = Utils.findRequiredViewAsType(source, R.id.constraintLayoutStops, "field 'constraintLayoutStops'", ConstraintLayout.class);
    target.constraintLayoutSearching = Utils.findRequiredViewAsType(source, R.id.constraintLayoutSearching, "field 'constraintLayoutSearching'", ConstraintLayout.class);
    target.progressBarSearch = Utils.findRequiredViewAsType(source, R.id.progressBarSearch, "field 'progressBarSearch'", ProgressBar.class);
    target.textViewFromAddressSearching = Utils.findRequiredViewAsType(source, R.id.textViewFromAddressSearching, "field 'textViewFromAddressSearching'", TextView.class);
    target.textViewStopsSearching = Utils.findRequiredViewAsType(source, R.id.textViewStopsSearching, "field 'textViewStopsSearching'", TextView.class);
    target.imageViewPaymentMethodSearching = Utils.findRequiredViewAsType(source, R.id.imageViewPaymentMethodSearching, "field 'imageViewPaymentMethodSearching'", ImageView.class);
    target.textViewPaymentMethodSearching = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodSearching, "field 'textViewPaymentMethodSearching'", TextView.class);
    target.textViewFareAmountSearching = Utils.findRequiredViewAsType(source, R.id.textViewFareAmountSearching, "field 'textViewFareAmountSearching'", TextView.class);
    // The layout id and the field name differ here (WaitingForDriver in the id, Waiting in the
    // field). Renaming one side means editing only the matching half of this line.
    target.constraintLayoutWaiting = Utils.findRequiredViewAsType(source, R.id.constraintLayoutWaitingForDriver, "field 'constraintLayoutWaiting'", ConstraintLayout.class);
    // The same kind of mismatch: the id is spelled Travelling and the field Traveling.
    target.constraintLayoutTraveling = Utils.findRequiredViewAsType(source, R.id.constraintLayoutTravelling, "field 'constraintLayoutTraveling'", ConstraintLayout.class);
    target.textViewDriverIsWaiting = Utils.findRequiredViewAsType(source, R.id.textViewDriverIsWaiting, "field 'textViewDriverIsWaiting'", TextView.class);
    target.textViewArrivingIn = Utils.findRequiredViewAsType(source, R.id.textViewArrivingIn, "field 'textViewArrivingIn'", TextView.class);
    target.textViewArrivalTimeRemaining = Utils.findRequiredViewAsType(source, R.id.textViewArrivalTimeRemaining, "field 'textViewArrivalTimeRemaining'", TextView.class);
    target.textViewDriverCarModel = Utils.findRequiredViewAsType(source, R.id.textViewDriverCarModel, "field 'textViewDriverCarModel'", TextView.class);
    target.textViewDriverName = Utils.findRequiredViewAsType(source, R.id.textViewDriverName, "field 'textViewDriverName'", TextView.class);
    target.imageViewDriver = Utils.findRequiredViewAsType(source, R.id.imageViewDriver, "field 'imageViewDriver'", ImageView.class);
    // The call-driver buttons get a field but no listener from this binding; the fragment receives
    // only the reference.
    target.buttonCallDriver = Utils.findRequiredViewAsType(source, R.id.buttonCallDriver, "field 'buttonCallDriver'", ImageButton.class);
    target.textViewFromAddressWaiting = Utils.findRequiredViewAsType(source, R.id.textViewFromAddressWaiting, "field 'textViewFromAddressWaiting'", TextView.class);
    target.textViewStopsWaiting = Utils.findRequiredViewAsType(source, R.id.textViewStopsWaiting, "field 'textViewStopsWaiting'", TextView.class);
    target.imageViewPaymentMethodWaiting = Utils.findRequiredViewAsType(source, R.id.imageViewPaymentMethodWaiting, "field 'imageViewPaymentMethodWaiting'", ImageView.class);
    target.textViewPaymentMethodWaiting = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodWaiting, "field 'textViewPaymentMethodWaiting'", TextView.class);
    target.textViewFareAmountWaiting = Utils.findRequiredViewAsType(source, R.id.textViewFareAmountWaiting, "field 'textViewFareAmountWaiting'", TextView.class);
    target.constraintLayoutWaitingForDriverUpperVisible = Utils.findRequiredViewAsType(source, R.id.constraintLayoutWaitingForDriverUpperVisible, "field 'constraintLayoutWaitingForDriverUpperVisible'", ConstraintLayout.class);
    target.textViewOnWayLabel = Utils.findRequiredViewAsType(source, R.id.textViewOnWayLabel, "field 'textViewOnWayLabel'", TextView.class);
    target.textViewDriverCarModelArrived = Utils.findRequiredViewAsType(source, R.id.textViewDriverCarModelArrived, "field 'textViewDriverCarModelArrived'", TextView.class);
    target.constraintLayoutTravellingUpperVisible = Utils.findRequiredViewAsType(source, R.id.constraintLayoutTravellingUpperVisible, "field 'constraintLayoutTravellingUpperVisible'", ConstraintLayout.class);
    target.textViewDriverCarModelTravelling = Utils.findRequiredViewAsType(source, R.id.textViewDriverCarModelTravelling, "field 'textViewDriverCarModelTravelling'", TextView.class);
    target.textViewDriverNameTravelling = Utils.findRequiredViewAsType(source, R.id.textViewDriverNameTravelling, "field 'textViewDriverNameTravelling'", TextView.class);
    target.buttonCallDriverTravelling = Utils.findRequiredViewAsType(source, R.id.buttonCallDriverTravelling, "field 'buttonCallDriverTravelling'", ImageButton.class);
    target.textViewFromAddressTravelling = Utils.findRequiredViewAsType(source, R.id.textViewFromAddressTravelling, "field 'textViewFromAddressTravelling'", TextView.class);
    target.textViewStopsTravelling = Utils.findRequiredViewAsType(source, R.id.textViewStopsTravelling, "field 'textViewStopsTravelling'", TextView.class);
    target.textViewPaymentMethodTravelling = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodTravelling, "field 'textViewPaymentMethodTravelling'", TextView.class);
    target.textViewFareAmountTravelling = Utils.findRequiredViewAsType(source, R.id.textViewFareAmountTravelling, "field 'textViewFareAmountTravelling'", TextView.class);
    target.imageViewPaymentMethodTravelling = Utils.findRequiredViewAsType(source, R.id.imageViewPaymentMethodTravelling, "field 'imageViewPaymentMethodTravelling'", ImageView.class);
    // The from-address text is both stored and clickable and forwards to
    // onTextViewFromAddressClicked. It is distinct from the editTextFromAddress input bound
    // further down.
    view = Utils.findRequiredView(source, R.id.textViewFromAddress, "field 'textViewFromAddress' and method 'onTextViewFromAddressClicked'");
    target.textViewFromAddress = Utils.castView(view, R.id.textViewFromAddress, "field 'textViewFromAddress'", TextView.class);
    textViewFromAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTextViewFromAddressClicked();
      }
    });
    target.textViewStops = Utils.findRequiredViewAsType(source, R.id.textViewStops, "field 'textViewStops'", TextView.class);
    // The reset button is stored for the fragment and forwards taps to onResetFabClicked.
    view = Utils.findRequiredView(source, R.id.fabReset, "field 'fabReset' and method 'onResetFabClicked'");
    target.fabReset = Utils.castView(view, R.id.fabReset, "field 'fabReset'", FloatingActionButton.class);
    fabResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetFabClicked();
      }
    });
    target.progressBarBottomSheet = Utils.findRequiredViewAsType(source, R.id.progressBarBottomSheet, "field 'progressBarBottomSheet'", ProgressBar.class);
    // Both edit texts are bound without any listener. Text changes and focus are not wired up
    // here.
    target.editTextFromAddress = Utils.findRequiredViewAsType(source, R.id.editTextFromAddress, "field 'editTextFromAddress'", EditText.class);
    target.editTextAddWaypoint = Utils.findRequiredViewAsType(source, R.id.editTextAddWaypoint, "field 'editTextAddWaypoint'", EditText.class);
    target.textViewGreeting = Utils.findRequiredViewAsType(source, R.id.textViewGreeting, "field 'textViewGreeting'", TextView.class);
    // The where-to text and, further down, the add-stops button both call
    // expandBottomSheetAndShowKeyboardForAddAddress, so changing that method affects both entry
    // points.
    view = Utils.findRequiredView(source, R.id.textViewWhereTo, "field 'textViewWhereTo' and method 'expandBottomSheetAndShowKeyboardForAddAddress'");
    target.textViewWhereTo = Utils.castView(view, R.id.textViewWhereTo, "field 'textViewWhereTo'", TextView.class);
    textViewWhereToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.expandBottomSheetAndShowKeyboardForAddAddress();
      }
    });
    target.groupPaymentMethod = Utils.findRequiredViewAsType(source, R.id.groupPaymentMethod, "field 'groupPaymentMethod'", Group.class);
    // The view with id textViewPaymentMethod is stored in the field textViewPaymentType. Searching
    // the fragment for the id's name will not find the field.
    view = Utils.findRequiredView(source, R.id.textViewPaymentMethod, "field 'textViewPaymentType' and method 'onPaymentMethodClicked'");
    target.textViewPaymentType = Utils.castView(view, R.id.textViewPaymentMethod, "field 'textViewPaymentType'", TextView.class);
    textViewPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPaymentMethodClicked();
      }
    });
    // The dropdown arrow beside the payment text shares its handler, so tapping the text or the
    // arrow has the same effect.
    view = Utils.findRequiredView(source, R.id.imageViewDropdownPaymentMethod, "field 'imageViewDropdownPaymentMethod' and method 'onPaymentMethodClicked'");
    target.imageViewDropdownPaymentMethod = Utils.castView(view, R.id.imageViewDropdownPaymentMethod, "field 'imageViewDropdownPaymentMethod'", ImageView.class);
    imageViewDropdownPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPaymentMethodClicked();
      }
    });
    // The first of four views that call onAnotherNumberTextClicked: this text, an icon, a dropdown
    // arrow and an invisible helper view, all bound further down.
    view = Utils.findRequiredView(source, R.id.textViewOrderToAnotherNumber, "field 'textViewOrderToAnotherNumber' and method 'onAnotherNumberTextClicked'");
    target.textViewOrderToAnotherNumber = Utils.castView(view, R.id.textViewOrderToAnotherNumber, "field 'textViewOrderToAnotherNumber'", TextView.class);
    textViewOrderToAnotherNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAnotherNumberTextClicked();
      }
    });
    // The select button forwards to onSelectButtonClicked. progressBarSelect, bound below, is a
    // separate view that this binding does not link to the button.
    view = Utils.findRequiredView(source, R.id.buttonSelect, "field 'buttonSelect' and method 'onSelectButtonClicked'");
    target.buttonSelect = Utils.castView(view, R.id.buttonSelect, "field 'buttonSelect'", MaterialButton.class);
    buttonSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectButtonClicked();
      }
    });
    // The id recyclerViewInitial is stored under the field name initialRecyclerView.
    target.initialRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewInitial, "field 'initialRecyclerView'", RecyclerView.class);
    target.recyclerViewSearchLocation = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearchLocation, "field 'recyclerViewSearchLocation'", RecyclerView.class);
    // The done button is stored and forwards taps to onDoneClicked.
    view = Utils.findRequiredView(source, R.id.buttonDone, "field 'buttonDone' and method 'onDoneClicked'");
    target.buttonDone = Utils.castView(view, R.id.buttonDone, "field 'buttonDone'", MaterialButton.class);
    buttonDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClicked();
      }
    });
    // The first of three views that call onOrderTimeClicked; imageViewOrderTime and
    // imageViewDropdownOrderTime follow later.
    view = Utils.findRequiredView(source, R.id.textViewOrderTime, "field 'textViewOrderTime' and method 'onOrderTimeClicked'");
    target.textViewOrderTime = Utils.castView(view, R.id.textViewOrderTime, "field 'textViewOrderTime'", TextView.class);
    textViewOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderTimeClicked();
      }
    });
    // The id is singular (groupAddWaypoint) while the field is plural (groupAddWaypoints).
    target.groupAddWaypoints = Utils.findRequiredViewAsType(source, R.id.groupAddWaypoint, "field 'groupAddWaypoints'", Group.class);
    target.textViewSearchLabel = Utils.findRequiredViewAsType(source, R.id.textViewSearchLabel, "field 'textViewSearchLabel'", TextView.class);
    target.textViewLongSearchingMessage = Utils.findRequiredViewAsType(source, R.id.textViewLongSearchingMessage, "field 'textViewLongSearchingMessage'", TextView.class);
    // The id recyclerViewTaxiTypes is stored in the field recyclerViewTariffs.
    target.recyclerViewTariffs = Utils.findRequiredViewAsType(source, R.id.recyclerViewTaxiTypes, "field 'recyclerViewTariffs'", RecyclerView.class);
    target.progressBarSelect = Utils.findRequiredViewAsType(source, R.id.progressBarSelect, "field 'progressBarSelect'", ProgressBar.class);
    // From here on, views get only a listener. The description mentions no field, the fragment has
    // no reference to these views, and the field in this object is the only handle unbind can use
    // to detach them.
    view = Utils.findRequiredView(source, R.id.cardViewHamburger, "method 'onHamburgerClicked'");
    cardViewHamburgerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHamburgerClicked();
      }
    });
    // The top back button forwards to onBackClicked and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.buttonBackTop, "method 'onBackClicked'");
    buttonBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    // The second entry point to expandBottomSheetAndShowKeyboardForAddAddress, next to the
    // where-to text bound above.
    view = Utils.findRequiredView(source, R.id.buttonAddStops, "method 'expandBottomSheetAndShowKeyboardForAddAddress'");
    buttonAddStopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.expandBottomSheetAndShowKeyboardForAddAddress();
      }
    });
    // Choosing on the map has two separate handlers: this one for the from address and the next
    // one for a new address.
    view = Utils.findRequiredView(source, R.id.textViewChooseOnMapFromAddress, "method 'onFromAddressMapTextClicked'");
    textViewChooseOnMapFromAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFromAddressMapTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewChooseOnMapNewAddress, "method 'onNewAddressMapTextClicked'");
    textViewChooseOnMapNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewAddressMapTextClicked();
      }
    });
    // The icon for ordering to another number, bound to the same handler as its text.
    view = Utils.findRequiredView(source, R.id.imageViewOrderToAnotherNumber, "method 'onAnotherNumberTextClicked'");
    imageViewOrderToAnotherNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAnotherNumberTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewDropdownOrderToAnotherNumber, "method 'onAnotherNumberTextClicked'");
    imageViewDropdownOrderToAnotherNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAnotherNumberTextClicked();
      }
    });
    // A view named as an invisible click helper, bound to the same handler as the text, icon and
    // dropdown above. A tap on any of the four has the same effect.
    view = Utils.findRequiredView(source, R.id.viewAnotherNumberInvisibleClickHelper, "method 'onAnotherNumberTextClicked'");
    viewAnotherNumberInvisibleClickHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAnotherNumberTextClicked();
      }
    });
    // The fourth view routed to onPaymentMethodClicked, alongside the icon, text and dropdown
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.viewPaymentMethodInvisibleClickHelper, "method 'onPaymentMethodClicked'");
    viewPaymentMethodInvisibleClickHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPaymentMethodClicked();
      }
    });
    // The remaining two order-time views share onOrderTimeClicked with the text bound earlier.
    view = Utils.findRequiredView(source, R.id.imageViewOrderTime, "method 'onOrderTimeClicked'");
    imageViewOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewDropdownOrderTime, "method 'onOrderTimeClicked'");
    imageViewDropdownOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderTimeClicked();
      }
    });
    // Each of the three cancel buttons has its own handler: pre-order here, then search, then
    // waiting. A change to cancelling has to be checked in all three.
    view = Utils.findRequiredView(source, R.id.buttonCancelPreOrder, "method 'onCancelPreOrderClicked'");
    buttonCancelPreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelPreOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCancelSearch, "method 'onCancelSearchClicked'");
    buttonCancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCancelWaiting, "method 'onCancelWaitingClicked'");
    buttonCancelWaitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelWaitingClicked();
      }
    });
    // The two clear buttons forward to separate handlers, matching the two edit texts bound above.
    // This binding does not touch the text itself.
    view = Utils.findRequiredView(source, R.id.buttonClearFromAddress, "method 'onClearFromAddressTextButtonClicked'");
    buttonClearFromAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearFromAddressTextButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonClearAddAddress, "method 'onClearAddAddressTextButtonClicked'");
    buttonClearAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearAddAddressTextButtonClicked();
      }
    });
  }

  /**
   * Undoes the constructor in three steps: drop the fragment reference, null the fragment's view
   * fields, then detach every click listener and drop this object's view references.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the fragment.
    NewRootFragment target = this.target;
    // A second call finds target null and throws here. Without this check it would go on to call
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so this object stops referencing the fragment even if a later
    // step throws.
    this.target = null;

    // Dropping these references detaches the fragment from the old view hierarchy; after this, any
    // read of these fields in the fragment gives null rather than a stale view.
    target.textViewNetworkWarning = null;
    target.containerBottomSheetTopLayer = null;
    target.textViewTopLayer = null;
    target.fabMyLocation = null;
    target.fabRoute = null;
    target.topSheet = null;
    target.motionLayout = null;
    target.viewHandle = null;
    target.recyclerViewWaypoints = null;
    target.constraintLayoutBottomSheetContent = null;
    target.groupBottomSheetInitialContent = null;
    target.constraintLayoutPreOrderDetails = null;
    target.textViewDatePreOrder = null;
    target.textViewFromAddressPreOrder = null;
    target.textViewStopsPreOrder = null;
    target.textViewPaymentMethodPreOrder = null;
    target.textViewFareAmountPreOrder = null;
    target.imageViewPaymentMethod = null;
    target.imageViewPaymentMethodPreOrder = null;
    target.constraintLayoutStops = null;
    target.constraintLayoutSearching = null;
    target.progressBarSearch = null;
    target.textViewFromAddressSearching = null;
    target.textViewStopsSearching = null;
    target.imageViewPaymentMethodSearching = null;
    target.textViewPaymentMethodSearching = null;
    target.textViewFareAmountSearching = null;
    target.constraintLayoutWaiting = null;
    target.constraintLayoutTraveling = null;
    target.textViewDriverIsWaiting = null;
    target.textViewArrivingIn = null;
    target.textViewArrivalTimeRemaining = null;
    target.textViewDriverCarModel = null;
    target.textViewDriverName = null;
    target.imageViewDriver = null;
    target.buttonCallDriver = null;
    target.textViewFromAddressWaiting = null;
    target.textViewStopsWaiting = null;
    target.imageViewPaymentMethodWaiting = null;
    target.textViewPaymentMethodWaiting = null;
    target.textViewFareAmountWaiting = null;
    target.constraintLayoutWaitingForDriverUpperVisible = null;
    target.textViewOnWayLabel = null;
    target.textViewDriverCarModelArrived = null;
    target.constraintLayoutTravellingUpperVisible = null;
    target.textViewDriverCarModelTravelling = null;
    target.textViewDriverNameTravelling = null;
    target.buttonCallDriverTravelling = null;
    target.textViewFromAddressTravelling = null;
    target.textViewStopsTravelling = null;
    target.textViewPaymentMethodTravelling = null;
    target.textViewFareAmountTravelling = null;
    target.imageViewPaymentMethodTravelling = null;
    target.textViewFromAddress = null;
    target.textViewStops = null;
    target.fabReset = null;
    target.progressBarBottomSheet = null;
    target.editTextFromAddress = null;
    target.editTextAddWaypoint = null;
    target.textViewGreeting = null;
    target.textViewWhereTo = null;
    target.groupPaymentMethod = null;
    // Cleared under the field name textViewPaymentType, although its layout id is
    // textViewPaymentMethod.
    target.textViewPaymentType = null;
    target.imageViewDropdownPaymentMethod = null;
    target.textViewOrderToAnotherNumber = null;
    target.buttonSelect = null;
    target.initialRecyclerView = null;
    target.recyclerViewSearchLocation = null;
    target.buttonDone = null;
    target.textViewOrderTime = null;
    target.groupAddWaypoints = null;
    target.textViewSearchLabel = null;
    target.textViewLongSearchingMessage = null;
    target.recyclerViewTariffs = null;
    // These nulling lines mirror the constructor's field assignments in the same order, so a field
    // added there needs a matching line here.
    target.progressBarSelect = null;

    // Each listener captured the fragment. Removing it cuts the path from a still-living view back
    // to the fragment and stops later clicks from calling handlers whose fields are now null.
    containerBottomSheetTopLayerView.setOnClickListener(null);
    // The reference is dropped only after its listener is cleared, because the listener can be
    // removed only while this object still holds the view.
    containerBottomSheetTopLayerView = null;
    topSheetView.setOnClickListener(null);
    topSheetView = null;
    imageViewPaymentMethodView.setOnClickListener(null);
    imageViewPaymentMethodView = null;
    textViewFromAddressView.setOnClickListener(null);
    textViewFromAddressView = null;
    fabResetView.setOnClickListener(null);
    fabResetView = null;
    textViewWhereToView.setOnClickListener(null);
    textViewWhereToView = null;
    textViewPaymentMethodView.setOnClickListener(null);
    textViewPaymentMethodView = null;
    imageViewDropdownPaymentMethodView.setOnClickListener(null);
    imageViewDropdownPaymentMethodView = null;
    textViewOrderToAnotherNumberView.setOnClickListener(null);
    textViewOrderToAnotherNumberView = null;
    buttonSelectView.setOnClickListener(null);
    buttonSelectView = null;
    buttonDoneView.setOnClickListener(null);
    buttonDoneView = null;
    textViewOrderTimeView.setOnClickListener(null);
    textViewOrderTimeView = null;
    // The hamburger card has no fragment field, so this reference is the only one that can detach
    // its listener.
    cardViewHamburgerView.setOnClickListener(null);
    cardViewHamburgerView = null;
    buttonBackTopView.setOnClickListener(null);
    buttonBackTopView = null;
    buttonAddStopsView.setOnClickListener(null);
    buttonAddStopsView = null;
    textViewChooseOnMapFromAddressView.setOnClickListener(null);
    textViewChooseOnMapFromAddressView = null;
    textViewChooseOnMapNewAddressView.setOnClickListener(null);
    textViewChooseOnMapNewAddressView = null;
    imageViewOrderToAnotherNumberView.setOnClickListener(null);
    imageViewOrderToAnotherNumberView = null;
    imageViewDropdownOrderToAnotherNumberView.setOnClickListener(null);
    imageViewDropdownOrderToAnotherNumberView = null;
    viewAnotherNumberInvisibleClickHelperView.setOnClickListener(null);
    viewAnotherNumberInvisibleClickHelperView = null;
    viewPaymentMethodInvisibleClickHelperView.setOnClickListener(null);
    viewPaymentMethodInvisibleClickHelperView = null;
    imageViewOrderTimeView.setOnClickListener(null);
    imageViewOrderTimeView = null;
    imageViewDropdownOrderTimeView.setOnClickListener(null);
    imageViewDropdownOrderTimeView = null;
    buttonCancelPreOrderView.setOnClickListener(null);
    buttonCancelPreOrderView = null;
    buttonCancelSearchView.setOnClickListener(null);
    buttonCancelSearchView = null;
    buttonCancelWaitingView.setOnClickListener(null);
    buttonCancelWaitingView = null;
    buttonClearFromAddressView.setOnClickListener(null);
    buttonClearFromAddressView = null;
    // After this pair runs, the object holds neither views nor the fragment. It has no way to bind
    // again, so a new view hierarchy needs a new binding.
    buttonClearAddAddressView.setOnClickListener(null);
    buttonClearAddAddressView = null;
  }
}
