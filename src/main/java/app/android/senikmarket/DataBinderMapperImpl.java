/*
 * Maps data-binding layout ids and view tags to generated binding classes for two layouts. A
 * static table turns resource ids into local constants 1 and 2, which the binder switch uses.
 * getDataBinder then requires the root view's tag to match the expected "layout/<name>_0" string
 * before building the binding. getLayoutId maps a tag back to its layout id, and
 * convertBrIdToString maps binding ids 0 and 1 to names. collectDependencies adds the base
 * adapters' mapper so its layouts are also resolved.
 */
package app.android.senikmarket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.android.senikmarket.databinding.ActivityNewKasbokarBindingImpl;
import app.android.senikmarket.databinding.KasbokarEnterDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYNEWKASBOKAR = 1;

  private static final int LAYOUT_KASBOKARENTERDETAIL = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these layouts"; that is
   * why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_kasbokar, LAYOUT_ACTIVITYNEWKASBOKAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kasbokar_enter_detail, LAYOUT_KASBOKARENTERDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout handled here always needs a root tag; a view without one fails at once.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWKASBOKAR: {
          if ("layout/activity_new_kasbokar_0".equals(tag)) {
            return new ActivityNewKasbokarBindingImpl(component, view);
          }
          // A known layout id with a different tag, e.g. "layout/other_0", is rejected rather than
          // bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_new_kasbokar is invalid. Received: " + tag);
        }
        case  LAYOUT_KASBOKARENTERDETAIL: {
          if ("layout/kasbokar_enter_detail_0".equals(tag)) {
            return new KasbokarEnterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kasbokar_enter_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for layouts with several root views; it returns null for an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, matching the "not found" value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder; its table is built only on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_new_kasbokar_0", app.android.senikmarket.R.layout.activity_new_kasbokar);
      sKeys.put("layout/kasbokar_enter_detail_0", app.android.senikmarket.R.layout.kasbokar_enter_detail);
    }
  }
}
