/*
 * Lets the user choose an address for one numbered address slot and sends it back to the caller
 * through setResult. The slot index arrives as the "position" extra and is returned as
 * "addressPosition", and an optional starting address prefills the search box. A text watcher
 * switches the screen between the saved favorites and server autocomplete results. Queries of
 * three or more characters go into publishSubject, whose subscription in onCreate calls the
 * interactor and passes the results to updateAdapter. Favorites can be picked, or deleted after a
 * confirmation when the toolbar's delete mode is on, and every Rx subscription is held in
 * composite and disposed in onDestroy.
 */
package az.taxi189.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.FavoriteAdapter;
import az.taxi189.adapter.SearchAddressAdapter2;
import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;
import az.taxi189.entity.AutocompleteResponse;
import az.taxi189.entity.Favorite;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.BackButtonManager;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.state.StateUI;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import timber.log.Timber;

import toothpick.Toothpick;

public class SearchAddressActivity extends AppCompatActivity implements ItemClickListener {
    private static final String TAG = "SearchAddressActivity";

    @Inject
    FileManager fileManager;
    @Inject
    MenuManager menuManager;
    @Inject
    MainInteractor interactor;
    @Inject
     BackButtonManager backButtonManager;
    @Inject
     SharedPreferences preferences;

    SearchAddressAdapter2 adapter;
    FavoriteAdapter favoriteAdapter;

    @BindView(R.id.searchViewLayout)
    View view;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.searchAddress_rv2)
    RecyclerView recycler;
    @BindView(R.id.searchAddress_rv1)
    RecyclerView favoritRecycler;
    @BindView(R.id.searchAddress_text)
    EditText searchText;
    @BindView(R.id.deleteAddress)
    ImageView clearText;
    @BindView(R.id.on_the_map)
     View onTheMap;
    @BindView(R.id.progress)
     View loadingView;

    private MenuItem deleteFavoriteItem;
    /**
     * When true, tapping a favorite asks to delete it instead of returning it; the toolbar menu
     * item toggles this flag.
     */
    private boolean deleteFavorite = false;
    private String initialAddressName = "";

    /**
     * Carries search strings from getAddessList to the switchMapSingle subscription in onCreate; a
     * PublishSubject hands items only to subscribers that are already attached.
     */
    PublishSubject<String> publishSubject = PublishSubject.create();
    /**
     * Language code sent with each autocomplete query; it stays "en" until the watcher sees
     * non-empty text.
     */
    private String enterTextLang = "en";

    /**
     * Slot index taken from the "position" extra; it is sent back with every chosen address,
     * passed to getAutoCompleteAddresses, and checked by the back-navigation rule.
     */
    private int adapterPosition = 0;

    /**
     * Lowercase letters that getTextLang compares against the input; a single match is enough to
     * pick that language.
     */
    private final String russian = "абвгдеёжзийклмнопрстуфхцчшщэюяъыь";
    private final String azerbaijan = "əüöğışç";

    /**
     * Saved UI state read from a file in onCreate; it stays null if the read throws, and the
     * back-navigation checks treat null like a list that is too short.
     */
    private StateUI stateUI;

    /**
     * Builds the launch intent; "position" is always set, and "address" only when non-null, so
     * onCreate has to handle its absence.
     */
    public static Intent getInstance(Context context, int position, Address address) {
        Intent intent = new Intent(context, SearchAddressActivity.class);
        intent.putExtra("position", position);
        if (address != null)
            intent.putExtra("address", (Parcelable) address);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because onCreate later reads preferences, fileManager,
        // interactor and backButtonManager.
        Toothpick.inject(this, Toothpick.openScopes("SERVER_SCOPE"));
        setContentView(R.layout.fragment_address_search);
        // Binding needs the layout set on the line above; after it, the @BindView fields are
        // non-null.
        ButterKnife.bind(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar.inflateMenu(R.menu.menu_change);
        // The item exists only after inflateMenu, and the click listener and tinting below depend
        // on it.
        deleteFavoriteItem = toolbar.getMenu().findItem(R.id.changeFavorite);

        adapter = new SearchAddressAdapter2(this, this);
        // In delete mode, a tap opens a yes/no dialog and only "yes" calls deleteFavorite with
        // that row's id and index; otherwise the favorite becomes an Address and is returned under
        // the same "Address" and "addressPosition" keys that onItemClick uses.
        favoriteAdapter = new FavoriteAdapter(this, (i, view) -> {

            if (deleteFavorite) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SearchAddressActivity.this);
                builder.setTitle(getResources().getString(R.string.delete));
                builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                    deleteFavorite(favoriteAdapter.getItem(i).getId(), i);
                });
                builder.setNegativeButton(getResources().getString(R.string.no), null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                AddressData data = favoriteAdapter.getItem(i);
                Address address = new Address(data.getName(), data.getLatitude(), data.getLongitude());
                Intent intent = new Intent();
                intent.putExtra("Address", (Parcelable) address);
                intent.putExtra("addressPosition", adapterPosition);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchText.addTextChangedListener(textWatcher);
        // Each tap flips delete mode, tells the adapter, and sets the adapter again so every row
        // is rebound; returning false leaves the click unconsumed.
        deleteFavoriteItem.setOnMenuItemClickListener(menuItem -> {
            deleteFavorite = !deleteFavorite;
            favoriteAdapter.setDeleteFavorite(deleteFavorite);
            favoritRecycler.setAdapter(favoriteAdapter);
            return false;
        });

        // The "corp" preference, false by default, switches the screen to a black background with
        // white toolbar text and icons.
        if (preferences.getBoolean("corp", false)) {
            view.setBackgroundColor(getResources().getColor(R.color.black));
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            DrawableCompat.setTint(toolbar.getNavigationIcon(), Color.WHITE);
            DrawableCompat.setTint(deleteFavoriteItem.getIcon(), Color.WHITE);
            toolbar.setBackgroundColor(Color.BLACK);
        }

        try {
            // A failed read is only logged, and stateUI then stays null.
            stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
        } catch (IOException e) {
            Timber.e(e);
        }

        if (getIntent().getExtras() != null) {
            adapterPosition = getIntent().getExtras().getInt("position");
            Address address = getIntent().getExtras().getParcelable("address");
            if (address != null) {
                // Only the part before the first comma is kept, so "Nizami st, Baku" prefills the
                // box with "Nizami st".
                if (address.getAddressName().contains(",")) {
                    initialAddressName = address.getAddressName().split(",")[0];
                } else initialAddressName = address.getAddressName();
            }
            // A name that is empty or only spaces leaves the box untouched; otherwise setText also
            // fires the text watcher added earlier.
            if (!TextUtils.isEmpty(initialAddressName.trim())) {
                searchText.setText(initialAddressName);
                searchText.setSelection(initialAddressName.length());
                clearText.setVisibility(View.VISIBLE);
                onTheMap.setVisibility(View.GONE);
            }
        }

        toolbar.setNavigationOnClickListener(view -> {

            // The back rule fires only for slots 1 and 2 when the saved state has no entry at that
            // index: with 1 saved address, slot 1 gives 0 < 1 and calls backPressedPosition(1),
            // while with 2 saved addresses it gives 1 < 1 and skips the call.
            if (adapterPosition == 1 && (stateUI == null || stateUI.getAddresses().size() - 1 < adapterPosition)) {
                backButtonManager.backPressedPosition(1);
            } else if (adapterPosition == 2 && (stateUI == null || stateUI.getAddresses().size() - 1 < adapterPosition)) {
                backButtonManager.backPressedPosition(2);
            }

            finish();
            menuManager.close();
        });
        adapter = new SearchAddressAdapter2(this, this);
        // These are the adapter instances that the two recyclers receive at the end of onCreate.
        favoriteAdapter = new FavoriteAdapter(this, (i, view) -> {

            if (deleteFavorite) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SearchAddressActivity.this);
                builder.setTitle(getResources().getString(R.string.delete));
                builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                    deleteFavorite(favoriteAdapter.getItem(i).getId(), i);
                });
                builder.setNegativeButton(getResources().getString(R.string.no), null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                AddressData data = favoriteAdapter.getItem(i);
                Address address = new Address(data.getName(), data.getLatitude(), data.getLongitude());
                Intent intent = new Intent();
                intent.putExtra("Address", (Parcelable) address);
                intent.putExtra("addressPosition", adapterPosition);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Loads the favorites once; subscribeOn sets the io thread for the request wherever it
        // sits in the chain, and favoriteList runs on the main thread.
        composite.add(
                interactor.getFavorites(new HashMap<>())
                        .map(Favorite::getFavorites)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::favoriteList, Timber::e)
        );
        // Each text sent to publishSubject is searched, and a newer text replaces a search still
        // running. A failed search shows an empty list, so the loading state always ends.
        composite.add(
                publishSubject
                        .switchMapSingle(text -> {
                            // The language is read when the search runs, so it matches the text
                            // that getTextLang last classified.
                            Map<String, Object> query = new HashMap<>();
                            query.put("input", text);
                            query.put("lang", enterTextLang);
                            return interactor.getAutoCompleteAddresses(query, adapterPosition)
                                    .map(Pair::getFirst)
                                    .subscribeOn(Schedulers.io())
                                    .onErrorReturnItem(new ArrayList<>());
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateAdapter, Timber::e)
        );
        // Autocomplete results and favorites each get a vertical list with divider lines.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycler.setAdapter(adapter);

        favoritRecycler.setLayoutManager(new LinearLayoutManager(this));
        favoritRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        favoritRecycler.setAdapter(favoriteAdapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        AutocompleteResponse.Data answer = adapter.getItem(position);

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("input",answer.getCandidate());
        queryMap.put("lang", enterTextLang);

        Address address;
        // For results of type "poi", the description pair takes the argument places that the
        // candidate pair takes otherwise, and the reverse; coordinates and city fields keep their
        // places, and a null type takes the else branch.
        if (answer.getType() != null && answer.getType().equals("poi")) {
            address = new Address(answer.getX(), answer.getY(),
                    answer.getCity(), answer.getDescription(), answer.getDescriptionAZ(),
                    answer.getCityAZ(), answer.getCandidate(), answer.getCandidateAZ());
        } else {
            address = new Address(answer.getX(), answer.getY(),
                    answer.getCity(), answer.getCandidate(), answer.getCandidateAZ(),
                    answer.getCityAZ(), answer.getDescription(), answer.getDescriptionAZ());
        }

        Intent intent = new Intent();
        intent.putExtra("addressPosition", adapterPosition);
        intent.putExtra("Address", (Parcelable) address);
        setResult(RESULT_OK, intent);
        menuManager.close();
        finish();
    }

    /**
     * Runs on the main thread for every finished search, including a failed one that produced an
     * empty list: it hides the favorites, ends loading and shows the results.
     */
    public void updateAdapter(List<AutocompleteResponse.Data> addressList) {
        favoriteAdapter.clear();
        loading(false);
        adapter.addItems(addressList);
    }

    @OnClick(R.id.deleteAddress)
    public void clearText() {
        searchText.setText("");
        adapter.clear();
        clearText.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.choose_on_map_button)
    public void selectOnTheMap() {
        Intent intent = new Intent();
        intent.putExtra("showPin", true);
        setResult(RESULT_OK, intent);
        finish();
        menuManager.close();
    }

    /**
     * Any string goes to the search subscription; the three-character minimum is applied by the
     * watcher before this call.
     */
    void getAddessList(String text) {
        publishSubject.onNext(text);
    }

    private final CompositeDisposable composite = new CompositeDisposable();
    /**
     * The three length checks overlap: with "Ba", the box shows the clear icon and hides
     * favorites; with "Bak", it also starts a search; with empty text, it restores the favorites
     * and hides loading.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!editable.toString().isEmpty())
                enterTextLang = getTextLang(editable.toString());

            if (editable.toString().length() > 1) {
                clearText.setVisibility(View.VISIBLE);
                favoriteAdapter.clear();
                deleteFavoriteItem.setVisible(false);
            }

            if (editable.toString().length() > 2) {
                loading(true);
                String searchString = editable.toString();
                // The language is worked out again just before the search so the query carries the
                // code for the full current text.
                enterTextLang = getTextLang(editable.toString());
                getAddessList(searchString);

            }

            if (editable.toString().isEmpty()) {
                adapter.clear();
                clearText.setVisibility(View.INVISIBLE);
                favoriteAdapter.addItems(favorite);
                deleteFavoriteItem.setVisible(true);
                loadingView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Asks the server to delete the favorite, and when it answers, removes the row from the
     * adapter by its index.
     */
    private void deleteFavorite(int id, int position) {
        composite.add(
                interactor.deleteFavorite(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            Log.d("delete favorite", String.valueOf(response));
                            favoriteAdapter.removeItem(position);
                            // The matching id is also removed from the favorite master list, so
                            // the deleted entry is not restored when the text is cleared; only the
                            // first match is removed.
                            for (int k = 0; k < favorite.size(); k++) {
                                if (favorite.get(k).getId() == id) {
                                    favorite.remove(k);
                                    break;
                                }
                            }
                            favoritRecycler.setAdapter(favoriteAdapter);
                        }, Timber::e));
    }

    /**
     * Master copy of the favorites, used to refill favoriteAdapter whenever the search text
     * becomes empty.
     */
    private final ArrayList<AddressData> favorite = new ArrayList<>();

    /**
     * Appends to the master list rather than replacing it, then shows the whole list.
     */
    public void favoriteList(List<AddressData> list) {
        favorite.addAll(list);
        favoriteAdapter.addItems(favorite);
    }

    // Guesses the input language from Cyrillic or Azerbaijani-specific letters.
    public String getTextLang(String text) {
        // The text is lowercased first so capitals match too: "BAKI" becomes "bakı", which
        // contains "ı" and gives "az", while "Baku" matches nothing and gives "en".
        char[] words = text.toLowerCase().toCharArray();
        char[] getRussianChar = russian.toCharArray();
        char[] getAzChar = azerbaijan.toCharArray();


        // Russian letters are checked before Azerbaijani ones, so text containing both kinds gives
        // "ru".
        for (char c : getRussianChar)
            for (char s : words)
                if (s == c)
                    return "ru";

        for (char c : getAzChar)
            for (char s : words)
                if (s == c)
                    return "az";

        return "en";
    }

    @Override
    protected void onDestroy() {
        // Disposing before teardown stops pending network callbacks from touching views after the
        // activity is destroyed.
        composite.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Applies the same slot rule as the toolbar's up button before closing the screen and the
        // menu.
        super.onBackPressed();

        if (adapterPosition == 1 && (stateUI == null || stateUI.getAddresses().size() - 1 < adapterPosition)) {
            backButtonManager.backPressedPosition(1);
        } else if (adapterPosition == 2 && (stateUI == null || stateUI.getAddresses().size() - 1 < adapterPosition)) {
            backButtonManager.backPressedPosition(2);
        }

        finish();
        menuManager.close();
    }

    private void loading(boolean on) {
        // Shows either the spinner or the results list, never both at once.
        if (on) {
            recycler.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);

        }

    }

}
