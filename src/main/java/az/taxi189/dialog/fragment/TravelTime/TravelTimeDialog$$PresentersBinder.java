package az.taxi189.dialog.fragment.TravelTime;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which presenter field to fill on TravelTimeDialog and how to create it.
 */
public class TravelTimeDialog$$PresentersBinder extends PresenterBinder<TravelTimeDialog> {
    @Override
    public List<PresenterField<TravelTimeDialog>> getPresenterFields() {
        List<PresenterField<TravelTimeDialog>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<TravelTimeDialog> {
        public presenterBinder() {
            // LOCAL type with no tag ties the presenter to this dialog instance rather than
            // sharing it.
            super("presenter", PresenterType.LOCAL, null, TravelTimePresenter.class);
        }

        @Override
        public void bind(TravelTimeDialog target, MvpPresenter presenter) {
            target.presenter = (TravelTimePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TravelTimeDialog target) {
            // Creation goes through the @ProvidePresenter method, so the scope-provided instance
            // is used.
            return target.travelTimePresenter();
        }
    }
}
