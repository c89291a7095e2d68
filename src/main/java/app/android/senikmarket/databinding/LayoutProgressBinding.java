/*
 * Holds typed references to the share button, image and progress bar of a layout whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and either returns a binding or throws, naming the first child it could not
 * find.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code R.layout.layout_progress}</li>
 * </ul>
 */
public final class LayoutProgressBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;


  /**
   * The "btn_share_kasbokar" view ID.
   */

  public final Button btnShareKasbokar;


  /**
   * The "image_kasbokar" view ID.
   */

  public final ImageView imageKasbokar;


  /**
   * The "pb_share_image" view ID.
   */

  public final ProgressBar pbShareImage;
  private LayoutProgressBinding(@NonNull RelativeLayout rootView, Button btnShareKasbokar,
      ImageView imageKasbokar, ProgressBar pbShareImage) {
    this.rootView = rootView;
    this.btnShareKasbokar = btnShareKasbokar;
    this.imageKasbokar = imageKasbokar;
    this.pbShareImage = pbShareImage;
  }

  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The cast cannot fail, because bind only ever builds this binding from a view it has already
    // cast to RelativeLayout.
    return (RelativeLayout) rootView;
  }

  
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the parent is never touched. It also means the root's
    // layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    
  	// The layout is inflated with attach false and added by hand afterwards, so root stays the
  	// layout's own root for bind. Inflating with attach true would return the parent instead.
  	View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
  	return bind(root);
  }

  
  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    
        @NonNull int id;
  // id always holds the id currently being looked up, so after a break it names the missing view.
  // The lookups run in field order, so only the first missing view is reported.
  missingId: {
      id = R.id.btn_share_kasbokar;
      @NonNull Button btnShareKasbokar = rootView.findViewById(R.id.btn_share_kasbokar);
      if (btnShareKasbokar == null) {
        break missingId;
      }

      id = R.id.image_kasbokar;
      @NonNull ImageView imageKasbokar = rootView.findViewById(R.id.image_kasbokar);
      if (imageKasbokar == null) {
        break missingId;
      }

      id = R.id.pb_share_image;
      @NonNull ProgressBar pbShareImage = rootView.findViewById(R.id.pb_share_image);
      if (pbShareImage == null) {
        break missingId;
      }

      return new LayoutProgressBinding((RelativeLayout) rootView, btnShareKasbokar, imageKasbokar,
          pbShareImage);
    }
    
      @NonNull
  String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } 
  
  
}
