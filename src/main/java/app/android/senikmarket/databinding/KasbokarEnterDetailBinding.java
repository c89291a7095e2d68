/*
 * Gives typed access to the views of the kasbokar_enter_detail layout, together with one bindable
 * NewKasbokarResponse, using the AndroidX data binding library rather than plain view lookups.
 * Each static inflate and bind overload ends in a ViewDataBinding helper that is given the layout
 * id and a binding component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: the object those helpers return is
 * a concrete subclass that supplies setData. This class holds the view references, passed once to
 * the protected constructor, and the mData field read by getData.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokarResponse;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Extends ViewDataBinding so the library can track the bindable data and refresh views from it.
 * The view fields are final and set only in the constructor, so one instance stays tied to a
 * single inflated tree. No null check is made on them here.
 */
public abstract class KasbokarEnterDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressKasbokar;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final ImageView btnCalender;

  @NonNull
  public final MaterialButton btnHaqiqi;

  @NonNull
  public final MaterialButton btnHoqooqi;

  @NonNull
  public final MainPage_TextViewFontKalaBold btnKasbokar2;

  @NonNull
  public final Button btnLatlng;

  @NonNull
  public final MainPage_TextViewFontKala btnQarardad;

  @NonNull
  public final TextInputLayout cLayout;

  @NonNull
  public final MainPage_CheckBoxFontKala checkBoxRole;

  @NonNull
  public final AutoCompleteTextView cities;

  @NonNull
  public final TextInputEditText dateKasbokar;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText emailKasbokar;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText endKasbokar;

  @NonNull
  public final TextInputLayout endLayout;

  @NonNull
  public final AutoCompleteTextView expertKasbokar;

  @NonNull
  public final TextInputLayout expertLayout;

  @NonNull
  public final TextInputEditText factoryKasbokar;

  @NonNull
  public final TextInputLayout factoryLayout;

  @NonNull
  public final TextInputEditText factorycodeKasbokar;

  @NonNull
  public final TextInputLayout factorycodeLayout;

  @NonNull
  public final TextInputEditText kasbokarDescriptionKasbokar;

  @NonNull
  public final TextInputLayout kasbokarDescriptionLayout;

  @NonNull
  public final TextInputEditText kasbokarNameKasbokar;

  @NonNull
  public final TextInputLayout kasbokarNameLayout;

  @NonNull
  public final TextInputEditText mobileKasbokar;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputEditText nameKasbokar;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nationalCodeKasbokar;

  @NonNull
  public final TextInputLayout nationalCodeLayout;

  @NonNull
  public final TextInputLayout pLayout;

  @NonNull
  public final ProgressBar pbKasbokar;

  @NonNull
  public final TextInputEditText phoneKasbokar;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AutoCompleteTextView province;

  @NonNull
  public final TextInputEditText pstalCodeKasbokar;

  @NonNull
  public final TextInputLayout pstalCodeLayout;

  @NonNull
  public final TextInputLayout sLayout;

  @NonNull
  public final TextInputEditText sematKasbokar;

  @NonNull
  public final TextInputLayout sematLayout;

  @NonNull
  public final AutoCompleteTextView senf;

  @NonNull
  public final AutoCompleteTextView sexKasbokar;

  @NonNull
  public final TextInputLayout sexLayout;

  @NonNull
  public final TextInputEditText shebaKasbokar;

  @NonNull
  public final TextInputLayout shebaLayout;

  @NonNull
  public final TextInputEditText startKasbokar;

  @NonNull
  public final TextInputLayout startLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleKasbokar;

  @Bindable
  protected NewKasbokarResponse mData;

  /**
   * Protected because only subclasses create instances. _localFieldCount goes to the base class,
   * which uses it for its tracking of observed fields, so it must agree with what the concrete
   * subclass observes.
   */
  protected KasbokarEnterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressKasbokar, TextInputLayout addressLayout, ImageView btnCalender,
      MaterialButton btnHaqiqi, MaterialButton btnHoqooqi, MainPage_TextViewFontKalaBold btnKasbokar2,
      Button btnLatlng, MainPage_TextViewFontKala btnQarardad, TextInputLayout cLayout,
      MainPage_CheckBoxFontKala checkBoxRole, AutoCompleteTextView cities,
      TextInputEditText dateKasbokar, TextInputLayout dateLayout,
      TextInputEditText emailKasbokar, TextInputLayout emailLayout,
      TextInputEditText endKasbokar, TextInputLayout endLayout,
      AutoCompleteTextView expertKasbokar, TextInputLayout expertLayout,
      TextInputEditText factoryKasbokar, TextInputLayout factoryLayout,
      TextInputEditText factorycodeKasbokar, TextInputLayout factorycodeLayout,
      TextInputEditText kasbokarDescriptionKasbokar, TextInputLayout kasbokarDescriptionLayout,
      TextInputEditText kasbokarNameKasbokar, TextInputLayout kasbokarNameLayout,
      TextInputEditText mobileKasbokar, TextInputLayout mobileLayout,
      TextInputEditText nameKasbokar, TextInputLayout nameLayout,
      TextInputEditText nationalCodeKasbokar, TextInputLayout nationalCodeLayout,
      TextInputLayout pLayout, ProgressBar pbKasbokar, TextInputEditText phoneKasbokar,
      TextInputLayout phoneLayout, AutoCompleteTextView province,
      TextInputEditText pstalCodeKasbokar, TextInputLayout pstalCodeLayout,
      TextInputLayout sLayout, TextInputEditText sematKasbokar, TextInputLayout sematLayout,
      AutoCompleteTextView senf, AutoCompleteTextView sexKasbokar, TextInputLayout sexLayout,
      TextInputEditText shebaKasbokar, TextInputLayout shebaLayout,
      TextInputEditText startKasbokar, TextInputLayout startLayout,
      MaterialButtonToggleGroup toggleKasbokar) {
    // Java requires the super call first. It hands the component, root and field count to
    // ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressKasbokar = addressKasbokar;
    this.addressLayout = addressLayout;
    this.btnCalender = btnCalender;
    this.btnHaqiqi = btnHaqiqi;
    this.btnHoqooqi = btnHoqooqi;
    this.btnKasbokar2 = btnKasbokar2;
    this.btnLatlng = btnLatlng;
    this.btnQarardad = btnQarardad;
    this.cLayout = cLayout;
    this.checkBoxRole = checkBoxRole;
    this.cities = cities;
    this.dateKasbokar = dateKasbokar;
    this.dateLayout = dateLayout;
    this.emailKasbokar = emailKasbokar;
    this.emailLayout = emailLayout;
    this.endKasbokar = endKasbokar;
    this.endLayout = endLayout;
    this.expertKasbokar = expertKasbokar;
    this.expertLayout = expertLayout;
    this.factoryKasbokar = factoryKasbokar;
    this.factoryLayout = factoryLayout;
    this.factorycodeKasbokar = factorycodeKasbokar;
    this.factorycodeLayout = factorycodeLayout;
    this.kasbokarDescriptionKasbokar = kasbokarDescriptionKasbokar;
    this.kasbokarDescriptionLayout = kasbokarDescriptionLayout;
    this.kasbokarNameKasbokar = kasbokarNameKasbokar;
    this.kasbokarNameLayout = kasbokarNameLayout;
    this.mobileKasbokar = mobileKasbokar;
    this.mobileLayout = mobileLayout;
    this.nameKasbokar = nameKasbokar;
    this.nameLayout = nameLayout;
    this.nationalCodeKasbokar = nationalCodeKasbokar;
    this.nationalCodeLayout = nationalCodeLayout;
    this.pLayout = pLayout;
    this.pbKasbokar = pbKasbokar;
    this.phoneKasbokar = phoneKasbokar;
    this.phoneLayout = phoneLayout;
    this.province = province;
    this.pstalCodeKasbokar = pstalCodeKasbokar;
    this.pstalCodeLayout = pstalCodeLayout;
    this.sLayout = sLayout;
    this.sematKasbokar = sematKasbokar;
    this.sematLayout = sematLayout;
    this.senf = senf;
    this.sexKasbokar = sexKasbokar;
    this.sexLayout = sexLayout;
    this.shebaKasbokar = shebaKasbokar;
    this.shebaLayout = shebaLayout;
    this.startKasbokar = startKasbokar;
    this.startLayout = startLayout;
    this.toggleKasbokar = toggleKasbokar;
  }

  /**
   * Abstract here, so the concrete class decides how the data reaches the views. The annotation
   * allows a null argument.
   */
  public abstract void setData(@Nullable NewKasbokarResponse data);

  @Nullable
  public NewKasbokarResponse getData() {
    // Returns whatever mData currently holds, which is null before any assignment, so callers
    // should check it before reading response fields.
    return mData;
  }

  @NonNull
  public static KasbokarEnterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. Unlike the view-only
    // bindings, attaching to root is handled inside the library call rather than by a separate
    // addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KasbokarEnterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching it if asked, and returns the
    // binding object for that layout. The type argument only states the expected result type.
    // Marked deprecated, yet the non-deprecated overloads still route through this path.
    return ViewDataBinding.<KasbokarEnterDetailBinding>inflateInternal(inflater, R.layout.kasbokar_enter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static KasbokarEnterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, for callers that add the root view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KasbokarEnterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated tree without a parent and without layout
    // params from one.
    return ViewDataBinding.<KasbokarEnterDetailBinding>inflateInternal(inflater, R.layout.kasbokar_enter_detail, null, false, component);
  }

  @NonNull
  public static KasbokarEnterDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from kasbokar_enter_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KasbokarEnterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding registered for this layout id and the given view. The cast
    // assumes the view was inflated from kasbokar_enter_detail, so passing a root from another
    // layout does not give this type.
    return (KasbokarEnterDetailBinding)bind(component, view, R.layout.kasbokar_enter_detail);
  }
}
