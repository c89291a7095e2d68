/*
 * Binds R.layout.bussinesssview, a LinearLayout root with five TextViews and one ImageView found
 * by ID. inflate creates the tree and defers to bind. bind looks the views up in order and throws
 * a NullPointerException naming the first ID it cannot find, so a returned binding has no null
 * fields.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

public final class BussinesssviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView namesenf;

  /**
   * The same instance as rootView, so layout params or listeners set through row apply to the
   * whole inflated item, and row equals getRoot().
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView shenase;

  @NonNull
  public final TextView title;

  private BussinesssviewBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView image, @NonNull TextView mobile, @NonNull TextView namesenf,
      @NonNull LinearLayout row, @NonNull TextView shenase, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.image = image;
    this.mobile = mobile;
    this.namesenf = namesenf;
    this.row = row;
    this.shenase = shenase;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BussinesssviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BussinesssviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bussinesssview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BussinesssviewBinding bind(@NonNull View rootView) {
    // Each check breaks out as soon as a view is null, leaving id at that view's ID. The row step
    // sets no ID, so row can never be the one reported.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.namesenf;
      TextView namesenf = rootView.findViewById(id);
      if (namesenf == null) {
        break missingId;
      }

      // The root view itself is the row
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.shenase;
      TextView shenase = rootView.findViewById(id);
      if (shenase == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; because row came from the same cast, both
      // constructor arguments are one object.
      return new BussinesssviewBinding((LinearLayout) rootView, address, image, mobile, namesenf,
          row, shenase, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
