/*
 * Wraps the fragment_history_search_content layout in a binding with typed fields for ten child
 * views. These include three AutoCompleteTextView fields, an EditText, an ImageButton, a
 * MainPage_CheckBoxFontKala, a RecyclerView, a ScrollViewExt and a progress bar. inflate creates
 * the tree, and bind resolves every child by ID before constructing the binding. Any absent child
 * stops construction with a NullPointerException that names its ID. The root must be a
 * LinearLayout.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.utils.ScrollViewExt;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * refers to a view that was found in the tree.
 */
public final class FragmentHistorySearchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainPage_CheckBoxFontKala cityCb;

  @NonNull
  public final AutoCompleteTextView citySearch;

  @NonNull
  public final ProgressBar infinitScrollPbSearch;

  @NonNull
  public final ScrollViewExt myScrollSearch;

  @NonNull
  public final LinearLayout pcContainer;

  @NonNull
  public final AutoCompleteTextView provinceSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final AutoCompleteTextView senfSearch;

  /**
   * Argument order here must match the order bind passes them; several share a type, such as the
   * three AutoCompleteTextView parameters, so a swap would still compile.
   */
  private FragmentHistorySearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull MainPage_CheckBoxFontKala cityCb, @NonNull AutoCompleteTextView citySearch,
      @NonNull ProgressBar infinitScrollPbSearch, @NonNull ScrollViewExt myScrollSearch,
      @NonNull LinearLayout pcContainer, @NonNull AutoCompleteTextView provinceSearch,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton search, @NonNull EditText searchEt,
      @NonNull AutoCompleteTextView senfSearch) {
    this.rootView = rootView;
    this.cityCb = cityCb;
    this.citySearch = citySearch;
    this.infinitScrollPbSearch = infinitScrollPbSearch;
    this.myScrollSearch = myScrollSearch;
    this.pcContainer = pcContainer;
    this.provinceSearch = provinceSearch;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchEt = searchEt;
    this.senfSearch = senfSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller then adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the layout's own root, which bind needs in
    // order to search downward from it.
    View root = inflater.inflate(R.layout.fragment_history_search_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorySearchContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups follow a fixed order, beginning with city_cb and ending with senf_search. When
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.city_cb;
      MainPage_CheckBoxFontKala cityCb = rootView.findViewById(id);
      if (cityCb == null) {
        break missingId;
      }

      // city_search and province_search are separate IDs, but both resolve to
      // AutoCompleteTextView, so mixing the IDs would pass the type check silently.
      id = R.id.city_search;
      AutoCompleteTextView citySearch = rootView.findViewById(id);
      if (citySearch == null) {
        break missingId;
      }

      id = R.id.infinitScrollPbSearch;
      ProgressBar infinitScrollPbSearch = rootView.findViewById(id);
      if (infinitScrollPbSearch == null) {
        break missingId;
      }

      id = R.id.myScrollSearch;
      ScrollViewExt myScrollSearch = rootView.findViewById(id);
      if (myScrollSearch == null) {
        break missingId;
      }

      id = R.id.pc_container;
      LinearLayout pcContainer = rootView.findViewById(id);
      if (pcContainer == null) {
        break missingId;
      }

      id = R.id.province_search;
      AutoCompleteTextView provinceSearch = rootView.findViewById(id);
      if (provinceSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.senf_search;
      AutoCompleteTextView senfSearch = rootView.findViewById(id);
      if (senfSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups pass; a differently typed root
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentHistorySearchContentBinding((LinearLayout) rootView, cityCb, citySearch,
          infinitScrollPbSearch, myScrollSearch, pcContainer, provinceSearch, recyclerView, search,
          searchEt, senfSearch);
    }
    // Because id was reassigned just before each lookup, it names exactly the view that returned
    // null. For example, if search_et is absent, the message carries the resource name of
    // search_et, and senf_search is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
