/*
 * Binds the content_main_menu layout to eleven typed fields: five bold-font text views, two
 * LinearLayouts, a FrameLayout, a SwipeRefreshLayout, an ImageButton and an EditText. Both inflate
 * overloads load R.layout.content_main_menu and pass the root to bind. bind resolves the IDs one
 * after another and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The root is cast, so the layout's top element
 * must be a LinearLayout. Each field is final and checked non-null at bind time.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

public final class ContentMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainPage_TextViewFontKalaBold allproduct;

  @NonNull
  public final LinearLayout discountLine;

  @NonNull
  public final MainPage_TextViewFontKalaBold discountToday;

  @NonNull
  public final MainPage_TextViewFontKalaBold discountVip;

  @NonNull
  public final MainPage_TextViewFontKalaBold follower;

  @NonNull
  public final FrameLayout frameSlider;

  @NonNull
  public final LinearLayout lineScroll;

  @NonNull
  public final SwipeRefreshLayout refreshHome;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final EditText sharetext;

  @NonNull
  public final MainPage_TextViewFontKalaBold showfollower;

  private ContentMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MainPage_TextViewFontKalaBold allproduct, @NonNull LinearLayout discountLine,
      @NonNull MainPage_TextViewFontKalaBold discountToday,
      @NonNull MainPage_TextViewFontKalaBold discountVip,
      @NonNull MainPage_TextViewFontKalaBold follower, @NonNull FrameLayout frameSlider,
      @NonNull LinearLayout lineScroll, @NonNull SwipeRefreshLayout refreshHome,
      @NonNull ImageButton share, @NonNull EditText sharetext,
      @NonNull MainPage_TextViewFontKalaBold showfollower) {
    this.rootView = rootView;
    this.allproduct = allproduct;
    this.discountLine = discountLine;
    this.discountToday = discountToday;
    this.discountVip = discountVip;
    this.follower = follower;
    this.frameSlider = frameSlider;
    this.lineScroll = lineScroll;
    this.refreshHome = refreshHome;
    this.share = share;
    this.sharetext = sharetext;
    this.showfollower = showfollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the tree is built detached and the root's own
    // layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so inflate returns the layout's root rather than the parent. The
    // parent still supplies layout params, and the add below runs only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, allproduct through showfollower, and each one overwrites id
    // before its search, so a break leaves id on the failing view. For example, if refresh_home is
    // missing, the seven views before it are found, id ends as R.id.refresh_home, and share,
    // sharetext and showfollower are never searched.
    missingId: {
      id = R.id.allproduct;
      MainPage_TextViewFontKalaBold allproduct = rootView.findViewById(id);
      if (allproduct == null) {
        break missingId;
      }

      id = R.id.discount_line;
      LinearLayout discountLine = rootView.findViewById(id);
      if (discountLine == null) {
        break missingId;
      }

      id = R.id.discount_today;
      MainPage_TextViewFontKalaBold discountToday = rootView.findViewById(id);
      if (discountToday == null) {
        break missingId;
      }

      id = R.id.discount_vip;
      MainPage_TextViewFontKalaBold discountVip = rootView.findViewById(id);
      if (discountVip == null) {
        break missingId;
      }

      id = R.id.follower;
      MainPage_TextViewFontKalaBold follower = rootView.findViewById(id);
      if (follower == null) {
        break missingId;
      }

      id = R.id.frame_slider;
      FrameLayout frameSlider = rootView.findViewById(id);
      if (frameSlider == null) {
        break missingId;
      }

      id = R.id.lineScroll;
      LinearLayout lineScroll = rootView.findViewById(id);
      if (lineScroll == null) {
        break missingId;
      }

      id = R.id.refresh_home;
      SwipeRefreshLayout refreshHome = rootView.findViewById(id);
      if (refreshHome == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sharetext;
      EditText sharetext = rootView.findViewById(id);
      if (sharetext == null) {
        break missingId;
      }

      id = R.id.showfollower;
      MainPage_TextViewFontKalaBold showfollower = rootView.findViewById(id);
      if (showfollower == null) {
        break missingId;
      }

      return new ContentMainMenuBinding((LinearLayout) rootView, allproduct, discountLine,
          discountToday, discountVip, follower, frameSlider, lineScroll, refreshHome, share,
          sharetext, showfollower);
    }
    // Only reached through a break, since a successful pass returns from inside the block. The
    // name comes from the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
