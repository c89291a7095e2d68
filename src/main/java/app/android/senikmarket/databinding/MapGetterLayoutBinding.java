/*
 * Holds typed references to the app bar, toolbar, back and GPS image buttons and the submit
 * floating button of the map picker layout, whose root is a FrameLayout. The inflate overloads
 * create the view tree and hand it to bind. bind finds each of the five children by id and builds
 * the binding only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code R.layout.map_getter_layout}</li>
 * </ul>
 */
public final class MapGetterLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final FrameLayout rootView;


  /**
   * The "appbar" view ID.
   */

  public final AppBarLayout appbar;


  /**
   * The "back_mapGetter" view ID.
   */

  public final ImageButton backMapGetter;


  /**
   * The "gps_mapGetter" view ID.
   */

  public final ImageButton gpsMapGetter;


  /**
   * The "map_getter_toolbar" view ID.
   */

  public final Toolbar mapGetterToolbar;


  /**
   * The "submit_mapGetter" view ID.
   */

  public final ExtendedFloatingActionButton submitMapGetter;
  private MapGetterLayoutBinding(@NonNull FrameLayout rootView, AppBarLayout appbar,
      ImageButton backMapGetter, ImageButton gpsMapGetter, Toolbar mapGetterToolbar,
      ExtendedFloatingActionButton submitMapGetter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backMapGetter = backMapGetter;
    this.gpsMapGetter = gpsMapGetter;
    this.mapGetterToolbar = mapGetterToolbar;
    this.submitMapGetter = submitMapGetter;
  }

  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The cast holds because bind only ever constructs the binding from a view already cast to
    // FrameLayout.
    return (FrameLayout) rootView;
  }

  
  @NonNull
  public static MapGetterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, no parent is touched and the root's layout parameters
    // stay unresolved.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static MapGetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    
  	// attach is forced to false here and the view is added by hand, so bind receives the layout's
  	// own root. Inflating with attach true would return the parent instead.
  	View root = inflater.inflate(R.layout.map_getter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
  	return bind(root);
  }

  
  @NonNull
  public static MapGetterLayoutBinding bind(@NonNull View rootView) {
    
        @NonNull int id;
  // id is updated before each lookup, so on a break it holds the id of the missing view. The
  // checks run from appbar to submit_mapGetter, and only the first absent child is named.
  missingId: {
      id = R.id.appbar;
      @NonNull AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_mapGetter;
      @NonNull ImageButton backMapGetter = rootView.findViewById(R.id.back_mapGetter);
      if (backMapGetter == null) {
        break missingId;
      }

      id = R.id.gps_mapGetter;
      @NonNull ImageButton gpsMapGetter = rootView.findViewById(R.id.gps_mapGetter);
      if (gpsMapGetter == null) {
        break missingId;
      }

      id = R.id.map_getter_toolbar;
      @NonNull Toolbar mapGetterToolbar = rootView.findViewById(R.id.map_getter_toolbar);
      if (mapGetterToolbar == null) {
        break missingId;
      }

      id = R.id.submit_mapGetter;
      @NonNull ExtendedFloatingActionButton submitMapGetter = rootView.findViewById(R.id.submit_mapGetter);
      if (submitMapGetter == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's FrameLayout root. Any other view type
      // throws ClassCastException here, even when all five children are found.
      return new MapGetterLayoutBinding((FrameLayout) rootView, appbar, backMapGetter, gpsMapGetter,
          mapGetterToolbar, submitMapGetter);
    }
    
      @NonNull
  String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } 
  
  
}
