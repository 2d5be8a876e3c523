/*
 * Maps a class, by its fully qualified name, to a Toothpick Factory for that class, covering 65
 * classes with indexes 0 to 64. The constructor fills a name-to-index map once, and the map is not
 * changed after that. getFactory turns a class into its name, the name into an index, and the
 * index into a new factory object through a switch; if this registry has no entry, it asks the
 * child registries held by the AbstractFactoryRegistry base. The map and the switch are two halves
 * of one table and must stay in step: the class stored at index N must be the class whose factory
 * case N builds.
 */
package az.taxi189;

import az.taxi189.dialog.RootDialog$$Factory;
import az.taxi189.dialog.fragment.ListDialog$$Factory;
import az.taxi189.dialog.fragment.adressesDialog.AddressesPresenter$$Factory;
import az.taxi189.dialog.fragment.notesDialog.NotesPresenter$$Factory;
import az.taxi189.dialog.fragment.paymentType.PaymentTypePresenter$$Factory;
import az.taxi189.dialog.fragment.tarifDialog.TariffDialogPresenter$$Factory;
import az.taxi189.dialog.fragment.travelTime.TravelTimePresenter$$Factory;
import az.taxi189.dialog.fragment.waitingTime.WaitingTimePresenter$$Factory;
import az.taxi189.interactors.MainInteractor$$Factory;
import az.taxi189.managers.AccountManager$$Factory;
import az.taxi189.managers.FileManager$$Factory;
import az.taxi189.managers.OrderDetailManager$$Factory;
import az.taxi189.managers.TokenManager$$Factory;
import az.taxi189.managers.holder.TokenHolder$$Factory;
import az.taxi189.services.OrderServices$$Factory;
import az.taxi189.toothpick.LocalCiceroneHolder$$Factory;
import az.taxi189.toothpick.provider.CalculateRetrofitProvider$$Factory;
import az.taxi189.toothpick.provider.GsonProvider$$Factory;
import az.taxi189.toothpick.provider.OkHttpProvider$$Factory;
import az.taxi189.toothpick.provider.PublishRetrofitProvider$$Factory;
import az.taxi189.toothpick.provider.RetrofitProvider$$Factory;
import az.taxi189.toothpick.provider.RetrofitRoutProvider$$Factory;
import az.taxi189.ui.about.AboutPresenter$$Factory;
import az.taxi189.ui.aboutList.AboutListPresenter$$Factory;
import az.taxi189.ui.account.AccountPresenter$$Factory;
import az.taxi189.ui.activity.CoefficentActivity$$Factory;
import az.taxi189.ui.activity.SearchAddressActivity$$Factory;
import az.taxi189.ui.activity_choose_on_map.ChooseOnMapPresenter$$Factory;
import az.taxi189.ui.addDeposit.AddDepositPresenter$$Factory;
import az.taxi189.ui.addressSearch.AddressSearchPresenter$$Factory;
import az.taxi189.ui.auth.RegistrationPresenter$$Factory;
import az.taxi189.ui.auth.phone_number.PhoneNumberPresenter$$Factory;
import az.taxi189.ui.auth.verification.VerificationPresenter$$Factory;
import az.taxi189.ui.cancel.CancelPresenter$$Factory;
import az.taxi189.ui.contact.ContactPresenter$$Factory;
import az.taxi189.ui.corporativeMode.CorporativePresenter$$Factory;
import az.taxi189.ui.depositCodeEnter.DepositCodeEnterPresenter$$Factory;
import az.taxi189.ui.faq.FaqPresenter$$Factory;
import az.taxi189.ui.faq_info.FaqInfoPresenter$$Factory;
import az.taxi189.ui.feedback.FeedbackPresenter$$Factory;
import az.taxi189.ui.free_ride.FreeRidePresenter$$Factory;
import az.taxi189.ui.history.HistoryPresenter$$Factory;
import az.taxi189.ui.history.current.CurrentPresenter$$Factory;
import az.taxi189.ui.history.successful.SuccessfulHistoryPresenter$$Factory;
import az.taxi189.ui.history.unsuccessful.UnsuccessfulHistoryPresenter$$Factory;
import az.taxi189.ui.invite.InvitePresenter$$Factory;
import az.taxi189.ui.launch.LaunchPresenter$$Factory;
import az.taxi189.ui.menuDeposit.DepositMenuPresenter$$Factory;
import az.taxi189.ui.navigation.NavigationPresenter$$Factory;
import az.taxi189.ui.order_history.OrderHistoryParentPresenter$$Factory;
import az.taxi189.ui.order_history.OrderHistoryPresenter$$Factory;
import az.taxi189.ui.order_history_details.OrderHistoryDetailsPresenter$$Factory;
import az.taxi189.ui.paymentType.CardPresenter$$Factory;
import az.taxi189.ui.paymentTypeSelect.SelectPaymentTypePresenter$$Factory;
import az.taxi189.ui.pricing.PricingPresenter$$Factory;
import az.taxi189.ui.promoCode.PromoCodePresenter$$Factory;
import az.taxi189.ui.promoCode.selectPromoCode.SelectPromoCodePresenter$$Factory;
import az.taxi189.ui.promo_details.PromoDetailsPresenter$$Factory;
import az.taxi189.ui.root.NewRootPresenter$$Factory;
import az.taxi189.ui.root.RootPresenter$$Factory;
import az.taxi189.ui.saveAddress.SaveAddressPresenter$$Factory;
import az.taxi189.ui.screen1.Screen1Presenter$$Factory;
import az.taxi189.ui.searchDriver.SearchDriverPresenter$$Factory;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Registry of the factories of this module. Classes not found here are looked up in the
 * children registries.
 */
@SuppressWarnings("all")
public final class FactoryRegistry extends AbstractFactoryRegistry {
  // Map<ClassName (String), Index (Integer)>
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  /**
   * Builds the whole lookup table up front, so getFactory can be called as soon as the registry
   * exists.
   */
  public FactoryRegistry() {
    // Index entries must be in the map before any lookup; without this call every class would miss
    // here and go to the child registries.
    registerGroup0();
  }

  /**
   * Entry point used by Toothpick to find a factory for a class. This registry takes priority over
   * its children, so a class listed here is never looked up further down.
   */
  @Override
  public <T> Factory<T> getFactory(Class<T> clazz) {
    // A miss here, meaning an unknown name or an index outside the handled range, shows up only as
    // null, so null is the signal to fall back.
    Factory factory = getFromThisRegistry(clazz);
    if (factory == null) {
      // The child registry result is returned as is, whether or not a child knows the class.
      factory = getFactoryInChildrenRegistries(clazz);
    }
    // The raw Factory is returned under the generic Factory<T> type without a check. A mismatch
    // between a map entry and its switch case would only appear later, when the returned factory
    // is used.
    return factory;
  }

  /**
   * Two-step lookup: name to Integer index through the map, then index to factory through
   * getFromGroup0. For example, SearchDriverPresenter.class gives
   * "az.taxi189.ui.searchDriver.SearchDriverPresenter", which maps to 64; 64 / 200 is 0, so group
   * 0 is used and case 64 builds a SearchDriverPresenter$$Factory.
   */
  private <T> Factory<T> getFromThisRegistry(Class<T> clazz) {
    // Class.getName returns the binary name, so lookups depend on each map key matching it
    // exactly, including the package. Only top-level class names are stored, so a nested class,
    // whose binary name contains a '$', would never match one of these keys.
    String className = clazz.getName();
    // The index is kept as Integer rather than int, so a missing key comes back as null and is
    // handled on the next line instead of failing when unboxed.
    Integer index = classNameToIndex.get(className);
    if (index == null) {
      // An unknown class is not an error here; null hands it on to getFactory's fallback.
      return null;
    }
    // indexes are grouped by 200; only the first group exists
    if (index / 200 == 0) {
      // Index : [0-200[
      return getFromGroup0(index);
    }
    // Integer division puts 0 to 199 in group 0 and 200 to 399 in group 1. Since no index here
    // reaches 200, this line is not reached with the current map, but it keeps a larger index from
    // going to getFromGroup0.
    return null;
  }

  /**
   * Registers every known class name with its index. Each index here must match the case number in
   * getFromGroup0 that builds that class's factory. Adding a class means adding both a key here
   * and a case there under the same number.
   */
  private void registerGroup0() {
      // Name keys are full package paths, so two classes with the same simple name still get
      // separate entries.
      classNameToIndex.put("az.taxi189.MainActivity", 0);
      classNameToIndex.put("az.taxi189.dialog.RootDialog", 1);
      classNameToIndex.put("az.taxi189.dialog.fragment.ListDialog", 2);
      classNameToIndex.put("az.taxi189.dialog.fragment.adressesDialog.AddressesPresenter", 3);
      classNameToIndex.put("az.taxi189.dialog.fragment.notesDialog.NotesPresenter", 4);
      classNameToIndex.put("az.taxi189.dialog.fragment.paymentType.PaymentTypePresenter", 5);
      classNameToIndex.put("az.taxi189.dialog.fragment.tarifDialog.TariffDialogPresenter", 6);
      classNameToIndex.put("az.taxi189.dialog.fragment.travelTime.TravelTimePresenter", 7);
      classNameToIndex.put("az.taxi189.dialog.fragment.waitingTime.WaitingTimePresenter", 8);
      classNameToIndex.put("az.taxi189.interactors.MainInteractor", 9);
      classNameToIndex.put("az.taxi189.managers.AccountManager", 10);
      classNameToIndex.put("az.taxi189.managers.FileManager", 11);
      classNameToIndex.put("az.taxi189.managers.OrderDetailManager", 12);
      classNameToIndex.put("az.taxi189.managers.TokenManager", 13);
      classNameToIndex.put("az.taxi189.managers.holder.TokenHolder", 14);
      classNameToIndex.put("az.taxi189.services.OrderServices", 15);
      classNameToIndex.put("az.taxi189.toothpick.LocalCiceroneHolder", 16);
      classNameToIndex.put("az.taxi189.toothpick.provider.CalculateRetrofitProvider", 17);
      classNameToIndex.put("az.taxi189.toothpick.provider.GsonProvider", 18);
      classNameToIndex.put("az.taxi189.toothpick.provider.OkHttpProvider", 19);
      classNameToIndex.put("az.taxi189.toothpick.provider.PublishRetrofitProvider", 20);
      classNameToIndex.put("az.taxi189.toothpick.provider.RetrofitProvider", 21);
      classNameToIndex.put("az.taxi189.toothpick.provider.RetrofitRoutProvider", 22);
      classNameToIndex.put("az.taxi189.ui.about.AboutPresenter", 23);
      classNameToIndex.put("az.taxi189.ui.aboutList.AboutListPresenter", 24);
      classNameToIndex.put("az.taxi189.ui.account.AccountPresenter", 25);
      classNameToIndex.put("az.taxi189.ui.activity.CoefficentActivity", 26);
      classNameToIndex.put("az.taxi189.ui.activity.SearchAddressActivity", 27);
      classNameToIndex.put("az.taxi189.ui.activity_choose_on_map.ChooseOnMapPresenter", 28);
      classNameToIndex.put("az.taxi189.ui.addDeposit.AddDepositPresenter", 29);
      classNameToIndex.put("az.taxi189.ui.addressSearch.AddressSearchPresenter", 30);
      classNameToIndex.put("az.taxi189.ui.auth.RegistrationPresenter", 31);
      classNameToIndex.put("az.taxi189.ui.auth.phone_number.PhoneNumberPresenter", 32);
      classNameToIndex.put("az.taxi189.ui.auth.verification.VerificationPresenter", 33);
      classNameToIndex.put("az.taxi189.ui.cancel.CancelPresenter", 34);
      classNameToIndex.put("az.taxi189.ui.contact.ContactPresenter", 35);
      classNameToIndex.put("az.taxi189.ui.corporativeMode.CorporativePresenter", 36);
      classNameToIndex.put("az.taxi189.ui.depositCodeEnter.DepositCodeEnterPresenter", 37);
      classNameToIndex.put("az.taxi189.ui.faq.FaqPresenter", 38);
      classNameToIndex.put("az.taxi189.ui.faq_info.FaqInfoPresenter", 39);
      classNameToIndex.put("az.taxi189.ui.feedback.FeedbackPresenter", 40);
      classNameToIndex.put("az.taxi189.ui.free_ride.FreeRidePresenter", 41);
      classNameToIndex.put("az.taxi189.ui.history.HistoryPresenter", 42);
      classNameToIndex.put("az.taxi189.ui.history.current.CurrentPresenter", 43);
      classNameToIndex.put("az.taxi189.ui.history.successful.SuccessfulHistoryPresenter", 44);
      classNameToIndex.put("az.taxi189.ui.history.unsuccessful.UnsuccessfulHistoryPresenter", 45);
      classNameToIndex.put("az.taxi189.ui.invite.InvitePresenter", 46);
      classNameToIndex.put("az.taxi189.ui.launch.LaunchPresenter", 47);
      classNameToIndex.put("az.taxi189.ui.menuDeposit.DepositMenuPresenter", 48);
      // Same simple name as the dialog PaymentTypePresenter at index 5 but a different package.
      // The full name keeps the two keys apart, and case 49 has to build this package's factory.
      classNameToIndex.put("az.taxi189.ui.menuPaymentMethod.PaymentTypePresenter", 49);
      classNameToIndex.put("az.taxi189.ui.navigation.NavigationPresenter", 50);
      classNameToIndex.put("az.taxi189.ui.order_history.OrderHistoryParentPresenter", 51);
      classNameToIndex.put("az.taxi189.ui.order_history.OrderHistoryPresenter", 52);
      classNameToIndex.put("az.taxi189.ui.order_history_details.OrderHistoryDetailsPresenter", 53);
      classNameToIndex.put("az.taxi189.ui.paymentType.CardPresenter", 54);
      classNameToIndex.put("az.taxi189.ui.paymentTypeSelect.SelectPaymentTypePresenter", 55);
      classNameToIndex.put("az.taxi189.ui.pricing.PricingPresenter", 56);
      classNameToIndex.put("az.taxi189.ui.promoCode.PromoCodePresenter", 57);
      classNameToIndex.put("az.taxi189.ui.promoCode.selectPromoCode.SelectPromoCodePresenter", 58);
      classNameToIndex.put("az.taxi189.ui.promo_details.PromoDetailsPresenter", 59);
      classNameToIndex.put("az.taxi189.ui.root.NewRootPresenter", 60);
      classNameToIndex.put("az.taxi189.ui.root.RootPresenter", 61);
      classNameToIndex.put("az.taxi189.ui.saveAddress.SaveAddressPresenter", 62);
      classNameToIndex.put("az.taxi189.ui.screen1.Screen1Presenter", 63);
      // Last index in use is 64. The next class added would take 65, which still falls in group 0
      // because 65 / 200 is 0.
      classNameToIndex.put("az.taxi189.ui.searchDriver.SearchDriverPresenter", 64);
  }

  /**
   * Builds a new factory object on every call, with no caching. Two lookups of the same class
   * return two separate factory instances. The unchecked cast in each case relies on the caller's
   * class matching the class stored at this index.
   */
  private <T> Factory<T> getFromGroup0(int index) {
    // Cases run from 0 to 64 with no gaps, one for each index that registerGroup0 assigns.
    switch(index) {
      case 0:
        // MainActivity$$Factory has no import because it is in the same package as this registry.
        return (Factory<T>) new MainActivity$$Factory();
      case 1:
        return (Factory<T>) new RootDialog$$Factory();
      case 2:
        return (Factory<T>) new ListDialog$$Factory();
      case 3:
        return (Factory<T>) new AddressesPresenter$$Factory();
      case 4:
        return (Factory<T>) new NotesPresenter$$Factory();
      case 5:
        return (Factory<T>) new PaymentTypePresenter$$Factory();
      case 6:
        return (Factory<T>) new TariffDialogPresenter$$Factory();
      case 7:
        return (Factory<T>) new TravelTimePresenter$$Factory();
      case 8:
        return (Factory<T>) new WaitingTimePresenter$$Factory();
      case 9:
        // Index 9 serves MainInteractor. Lookups for managers, services and providers reach the
        // switch in the same way as presenters, because all classes share one index space.
        return (Factory<T>) new MainInteractor$$Factory();
      case 10:
        return (Factory<T>) new AccountManager$$Factory();
      case 11:
        return (Factory<T>) new FileManager$$Factory();
      case 12:
        return (Factory<T>) new OrderDetailManager$$Factory();
      case 13:
        return (Factory<T>) new TokenManager$$Factory();
      case 14:
        return (Factory<T>) new TokenHolder$$Factory();
      case 15:
        return (Factory<T>) new OrderServices$$Factory();
      case 16:
        return (Factory<T>) new LocalCiceroneHolder$$Factory();
      case 17:
        return (Factory<T>) new CalculateRetrofitProvider$$Factory();
      case 18:
        return (Factory<T>) new GsonProvider$$Factory();
      case 19:
        return (Factory<T>) new OkHttpProvider$$Factory();
      case 20:
        return (Factory<T>) new PublishRetrofitProvider$$Factory();
      case 21:
        return (Factory<T>) new RetrofitProvider$$Factory();
      case 22:
        return (Factory<T>) new RetrofitRoutProvider$$Factory();
      case 23:
        return (Factory<T>) new AboutPresenter$$Factory();
      case 24:
        return (Factory<T>) new AboutListPresenter$$Factory();
      case 25:
        return (Factory<T>) new AccountPresenter$$Factory();
      case 26:
        return (Factory<T>) new CoefficentActivity$$Factory();
      case 27:
        return (Factory<T>) new SearchAddressActivity$$Factory();
      case 28:
        return (Factory<T>) new ChooseOnMapPresenter$$Factory();
      case 29:
        return (Factory<T>) new AddDepositPresenter$$Factory();
      case 30:
        return (Factory<T>) new AddressSearchPresenter$$Factory();
      case 31:
        return (Factory<T>) new RegistrationPresenter$$Factory();
      case 32:
        return (Factory<T>) new PhoneNumberPresenter$$Factory();
      case 33:
        return (Factory<T>) new VerificationPresenter$$Factory();
      case 34:
        return (Factory<T>) new CancelPresenter$$Factory();
      case 35:
        return (Factory<T>) new ContactPresenter$$Factory();
      case 36:
        return (Factory<T>) new CorporativePresenter$$Factory();
      case 37:
        return (Factory<T>) new DepositCodeEnterPresenter$$Factory();
      case 38:
        return (Factory<T>) new FaqPresenter$$Factory();
      case 39:
        return (Factory<T>) new FaqInfoPresenter$$Factory();
      case 40:
        return (Factory<T>) new FeedbackPresenter$$Factory();
      case 41:
        return (Factory<T>) new FreeRidePresenter$$Factory();
      case 42:
        return (Factory<T>) new HistoryPresenter$$Factory();
      case 43:
        return (Factory<T>) new CurrentPresenter$$Factory();
      case 44:
        return (Factory<T>) new SuccessfulHistoryPresenter$$Factory();
      case 45:
        return (Factory<T>) new UnsuccessfulHistoryPresenter$$Factory();
      case 46:
        return (Factory<T>) new InvitePresenter$$Factory();
      case 47:
        return (Factory<T>) new LaunchPresenter$$Factory();
      case 48:
        return (Factory<T>) new DepositMenuPresenter$$Factory();
      case 49:
        // Written with its full package name because the PaymentTypePresenter$$Factory import
        // already refers to the dialog version used in case 5. A short name here would build the
        // wrong factory for index 49.
        return (Factory<T>) new az.taxi189.ui.menuPaymentMethod.PaymentTypePresenter$$Factory();
      case 50:
        return (Factory<T>) new NavigationPresenter$$Factory();
      case 51:
        return (Factory<T>) new OrderHistoryParentPresenter$$Factory();
      case 52:
        return (Factory<T>) new OrderHistoryPresenter$$Factory();
      case 53:
        return (Factory<T>) new OrderHistoryDetailsPresenter$$Factory();
      case 54:
        return (Factory<T>) new CardPresenter$$Factory();
      case 55:
        return (Factory<T>) new SelectPaymentTypePresenter$$Factory();
      case 56:
        return (Factory<T>) new PricingPresenter$$Factory();
      case 57:
        return (Factory<T>) new PromoCodePresenter$$Factory();
      case 58:
        return (Factory<T>) new SelectPromoCodePresenter$$Factory();
      case 59:
        return (Factory<T>) new PromoDetailsPresenter$$Factory();
      case 60:
        return (Factory<T>) new NewRootPresenter$$Factory();
      case 61:
        return (Factory<T>) new RootPresenter$$Factory();
      case 62:
        return (Factory<T>) new SaveAddressPresenter$$Factory();
      case 63:
        return (Factory<T>) new Screen1Presenter$$Factory();
      case 64:
        return (Factory<T>) new SearchDriverPresenter$$Factory();
      default:
        // Reached only for an index in 0 to 199 that has no case, such as 65 to 199. Null lets
        // getFactory fall back to the child registries instead of failing.
        return null;
    }
  }
}
