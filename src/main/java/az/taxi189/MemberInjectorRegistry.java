/*
 * Supplies Toothpick with member injectors for this module's injectable classes. The constructor
 * fills classNameToIndex once. getMemberInjector looks a class up by its name, and getFromGroup0
 * turns the stored index into a new injector instance. When this registry has no entry, the lookup
 * falls back to the child registries held by AbstractMemberInjectorRegistry. Nothing is cached, so
 * each successful lookup here builds a fresh injector object.
 */
package az.taxi189;

import az.taxi189.dialog.RootDialog$$MemberInjector;
import az.taxi189.dialog.fragment.ListDialog$$MemberInjector;
import az.taxi189.managers.OrderDetailManager$$MemberInjector;
import az.taxi189.services.OrderServices$$MemberInjector;
import az.taxi189.ui.activity.CoefficentActivity$$MemberInjector;
import az.taxi189.ui.activity.SearchAddressActivity$$MemberInjector;
import az.taxi189.ui.launch.LaunchPresenter$$MemberInjector;

import java.util.HashMap;
import java.util.Map;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

/**
 * Registry of the member injectors of this module. Classes not found here are looked up in the
 * children registries.
 */
@SuppressWarnings("all")
public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {
  // Map<ClassName (String), Index (Integer)>
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  /**
   * The map has to be filled here, before any lookup, because getFromThisRegistry reads it with no
   * further setup.
   */
  public MemberInjectorRegistry() {
    registerGroup0();
  }

  @Override
  public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
    // A class with no entry here, or one whose index lies outside group 0, yields null. It is then
    // handed to the children registries, and their answer is returned as is.
    MemberInjector memberInjector = getFromThisRegistry(clazz);
    if (memberInjector == null) {
      memberInjector = getMemberInjectorInChildrenRegistries(clazz);
    }
    return memberInjector;
  }

  private <T> MemberInjector<T> getFromThisRegistry(Class<T> clazz) {
    // The key is Class.getName, so a nested class would have to be registered in its binary form
    // with '$', not its dotted canonical name.
    Integer index = classNameToIndex.get(clazz.getName());
    if (index == null) {
      return null;
    }
    // indexes are grouped by 200; only the first group exists
    if (index / 200 == 0) {
      return getFromGroup0(index);
    }
    return null;
  }

  private void registerGroup0() {
      // HashMap.put overwrites, so a class name registered twice would keep only its last index.
      classNameToIndex.put("az.taxi189.MainActivity", 0);
      classNameToIndex.put("az.taxi189.dialog.RootDialog", 1);
      classNameToIndex.put("az.taxi189.dialog.fragment.ListDialog", 2);
      classNameToIndex.put("az.taxi189.managers.OrderDetailManager", 3);
      classNameToIndex.put("az.taxi189.services.OrderServices", 4);
      classNameToIndex.put("az.taxi189.ui.activity.CoefficentActivity", 5);
      classNameToIndex.put("az.taxi189.ui.activity.SearchAddressActivity", 6);
      classNameToIndex.put("az.taxi189.ui.launch.LaunchPresenter", 7);
  }

  /**
   * Each case number must equal the index that registerGroup0 stores for the same class name.
   */
  private <T> MemberInjector<T> getFromGroup0(int index) {
    switch(index) {
      case 0:
        // The unchecked cast holds only because the index was found from this class's own name.
        // For example, SearchAddressActivity maps to 6, and case 6 builds
        // SearchAddressActivity$$MemberInjector.
        return (MemberInjector<T>) new MainActivity$$MemberInjector();
      case 1:
        return (MemberInjector<T>) new RootDialog$$MemberInjector();
      case 2:
        return (MemberInjector<T>) new ListDialog$$MemberInjector();
      case 3:
        return (MemberInjector<T>) new OrderDetailManager$$MemberInjector();
      case 4:
        return (MemberInjector<T>) new OrderServices$$MemberInjector();
      case 5:
        return (MemberInjector<T>) new CoefficentActivity$$MemberInjector();
      case 6:
        return (MemberInjector<T>) new SearchAddressActivity$$MemberInjector();
      case 7:
        return (MemberInjector<T>) new LaunchPresenter$$MemberInjector();
      default:
        return null;
    }
  }
}
