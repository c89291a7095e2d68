/*
 * Wraps the spinner layout, whose single MainPage_TextViewFontKala view serves both as the root
 * and as text1. inflate creates that view and passes it to bind. bind does no id lookups; it only
 * checks that a view was given and casts it twice.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code R.layout.spinner}</li>
 * </ul>
 */
public final class SpinnerBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final MainPage_TextViewFontKala rootView;


  
  /**
   * text1 is the same object as the root, so changing one changes the other.
   */
  public final MainPage_TextViewFontKala text1;
  private SpinnerBinding(@NonNull MainPage_TextViewFontKala rootView, MainPage_TextViewFontKala text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  
  @Override
  @NonNull
  public MainPage_TextViewFontKala getRoot() {
    return (MainPage_TextViewFontKala) rootView;
  }

  
  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    
  	View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
  	return bind(root);
  }

  
  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    
        // The only check is that a view was passed. A view of another type passes this check and
        // then fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
  
        return new SpinnerBinding((MainPage_TextViewFontKala) rootView, (MainPage_TextViewFontKala) rootView);
    
  }
  
  
}
