/*
 * Implements the kasbokar form binding: the constructor resolves all 51 view slots through
 * mapBindings, hands them to the base class, then schedules a first full bind. setData stores a
 * NewKasbokarResponse and sets bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears those bits under the object lock. When either bit was set, it
 * reads every field of the response, guarding each nested object against null, derives the expert
 * name and company code strings, and writes them into the views together with clickable, focusable
 * and checked states. Flags 0x4 to 0x20 exist only inside one executeBindings pass, to pick a
 * branch of the two conditional strings.
 */
package app.android.senikmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.kasbOkar.newkasbokar.City;
import app.android.senikmarket.kasbOkar.newkasbokar.Expert;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokarResponse;
import app.android.senikmarket.kasbOkar.newkasbokar.User;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has no observable fields to watch, so setData and invalidateAll are the only triggers for a
 * rebind.
 */
public class ActivityNewKasbokarBindingImpl extends ActivityNewKasbokarBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slots 18 to 50 are filled this
        // way. Slots 0 to 17 are not listed here: they are the root and the 17 views that
        // executeBindings writes, and the constructor resets their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle_kasbokar, 18);
        sViewsWithIds.put(R.id.btn_hoqooqi, 19);
        sViewsWithIds.put(R.id.btn_haqiqi, 20);
        sViewsWithIds.put(R.id.factory_layout, 21);
        sViewsWithIds.put(R.id.factorycode_layout, 22);
        sViewsWithIds.put(R.id.name_layout, 23);
        sViewsWithIds.put(R.id.name_kasbokar, 24);
        sViewsWithIds.put(R.id.nationalCode_layout, 25);
        sViewsWithIds.put(R.id.semat_layout, 26);
        sViewsWithIds.put(R.id.semat_kasbokar, 27);
        sViewsWithIds.put(R.id.sex_layout, 28);
        sViewsWithIds.put(R.id.sex_kasbokar, 29);
        sViewsWithIds.put(R.id.btn_calender, 30);
        sViewsWithIds.put(R.id.date_layout, 31);
        sViewsWithIds.put(R.id.email_layout, 32);
        sViewsWithIds.put(R.id.kasbokarName_layout, 33);
        sViewsWithIds.put(R.id.kasbokar_description_layout, 34);
        sViewsWithIds.put(R.id.s_layout, 35);
        sViewsWithIds.put(R.id.senf, 36);
        sViewsWithIds.put(R.id.p_layout, 37);
        sViewsWithIds.put(R.id.province, 38);
        sViewsWithIds.put(R.id.c_layout, 39);
        sViewsWithIds.put(R.id.address_layout, 40);
        sViewsWithIds.put(R.id.mobile_layout, 41);
        sViewsWithIds.put(R.id.mobile_kasbokar, 42);
        sViewsWithIds.put(R.id.phone_layout, 43);
        sViewsWithIds.put(R.id.pstalCode_layout, 44);
        sViewsWithIds.put(R.id.sheba_layout, 45);
        sViewsWithIds.put(R.id.start_layout, 46);
        sViewsWithIds.put(R.id.end_layout, 47);
        sViewsWithIds.put(R.id.btn_qarardad, 48);
        sViewsWithIds.put(R.id.btn_kasbokar_2, 49);
        sViewsWithIds.put(R.id.pb_kasbokar, 50);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root view and returns a 51-entry array indexed by slot, which the
     * private constructor unpacks.
     */
    public ActivityNewKasbokarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityNewKasbokarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false. Each cast picks
        // a slot; for example the address editor comes from slot 9 and its layout from slot 40,
        // per the table above.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[40]
            , (ImageView) bindings[30]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[19]
            , (MainPage_TextViewFontKalaBold) bindings[49]
            , (MainPage_TextViewFontKala) bindings[48]
            , (TextInputLayout) bindings[39]
            , (MainPage_CheckBoxFontKala) bindings[17]
            , (AutoCompleteTextView) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[31]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[32]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[47]
            , (AutoCompleteTextView) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[21]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[22]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[34]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[33]
            , (TextInputEditText) bindings[42]
            , (TextInputLayout) bindings[41]
            , (TextInputEditText) bindings[24]
            , (TextInputLayout) bindings[23]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[25]
            , (TextInputLayout) bindings[37]
            , (ProgressBar) bindings[50]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[43]
            , (AutoCompleteTextView) bindings[38]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[44]
            , (TextInputLayout) bindings[35]
            , (TextInputEditText) bindings[27]
            , (TextInputLayout) bindings[26]
            , (AutoCompleteTextView) bindings[36]
            , (AutoCompleteTextView) bindings[29]
            , (TextInputLayout) bindings[28]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[45]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[46]
            , (MaterialButtonToggleGroup) bindings[18]
            );
        // Tags on the root and on each bound view are overwritten once the slots have been mapped.
        this.addressKasbokar.setTag(null);
        this.checkBoxRole.setTag(null);
        this.cities.setTag("0");
        this.dateKasbokar.setTag(null);
        this.emailKasbokar.setTag(null);
        this.endKasbokar.setTag(null);
        this.expertKasbokar.setTag(null);
        this.expertLayout.setTag(null);
        this.factoryKasbokar.setTag(null);
        this.factorycodeKasbokar.setTag(null);
        this.kasbokarDescriptionKasbokar.setTag(null);
        this.kasbokarNameKasbokar.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and is kept privately rather than as a public
        // field.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nationalCodeKasbokar.setTag(null);
        this.phoneKasbokar.setTag(null);
        this.pstalCodeKasbokar.setTag(null);
        this.shebaKasbokar.setTag(null);
        this.startKasbokar.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then sets the flags and
        // requests the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if an object that is not a NewKasbokarResponse
            // arrives under id 1.
            setData((NewKasbokarResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NewKasbokarResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then requests a rebind. Because the bit is OR-ed in,
        // several setData calls before the next pass are handled by that pass, which binds only
        // the last value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setData arriving mid-pass sets
        // fresh bits and is picked up by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            NewKasbokarResponse data = mData;
            String dataStartTime = null;
            String dataPhone = null;
            Expert dataExpert = null;
            String dataDescription = null;
            Object dataCompanyCode = null;
            String dataTitle = null;
            User dataUser = null;
            String dataCompanyName = null;
            String dataEndTime = null;
            String dataEmail = null;
            String dataNationCode = null;
            City dataCity = null;
            String dataShebaNum = null;
            String dataAddress = null;
            String dataPostalCode = null;
            String dataExpertName = null;
            String dataUserBirthDay = null;
            String dataCityName = null;
            boolean dataNotNull = false;
            boolean dataExpertNotNull = false;
            boolean dataCompanyCodeNotNull = false;
            boolean dataShebaNumNull = false;
            boolean dataExpertNameNull = false;
            String expertFullName = null;
            String companyCodeText = null;

            // The 0x3 mask is true after setData or invalidateAll; all reads below sit inside it,
            // so with no dirty bit the method writes nothing.
            if ((dirtyFlags & 0x3L) != 0) {

                    // With data null every local keeps its default: texts become null,
                    // checkBoxRole is unchecked, and expertFullName and companyCodeText are empty.
                    // The expert views stay clickable and shebaKasbokar stays focusable, because
                    // their null checks hold.
                    if (data != null) {
                        // read data.getStartTime()
                        dataStartTime = data.getStartTime();
                        // read data.getPhone()
                        dataPhone = data.getPhone();
                        // read data.getExpert()
                        dataExpert = data.getExpert();
                        // read data.getDescription()
                        dataDescription = data.getDescription();
                        // read data.getCompanyCode()
                        dataCompanyCode = data.getCompanyCode();
                        // read data.getTitle()
                        dataTitle = data.getTitle();
                        // read data.getUser()
                        dataUser = data.getUser();
                        // read data.getCompanyName()
                        dataCompanyName = data.getCompanyName();
                        // read data.getEndTime()
                        dataEndTime = data.getEndTime();
                        // read data.getEmail()
                        dataEmail = data.getEmail();
                        // read data.getNationCode()
                        dataNationCode = data.getNationCode();
                        // read data.getCity()
                        dataCity = data.getCity();
                        // read data.getShebaNum()
                        dataShebaNum = data.getShebaNum();
                        // read data.getAddress()
                        dataAddress = data.getAddress();
                        // read data.getPostalCode()
                        dataPostalCode = data.getPostalCode();
                    }
                    // read data != null
                    dataNotNull = data != null;

                    if (dataExpert != null) {
                        // read data.getExpert().getName()
                        dataExpertName = dataExpert.getName();
                    }
                    // read data.getExpert() != null
                    dataExpertNotNull = dataExpert != null;
                    // read data.getCompanyCode() != null
                    dataCompanyCodeNotNull = dataCompanyCode != null;
                    // read data.getShebaNum() == null
                    dataShebaNumNull = dataShebaNum == null;

                    // These bits go only into the local copy and choose which branch string is
                    // built below: 0x8 when an expert is present, 0x4 when not.
                    if (dataExpertNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                    // Likewise, 0x20 marks a non-null company code and 0x10 a null one.
                    if (dataCompanyCodeNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    if (dataUser != null) {
                        // read data.getUser().getBirthDay()
                        dataUserBirthDay = dataUser.getBirthDay();
                    }

                    if (dataCity != null) {
                        // read data.getCity().getName()
                        dataCityName = dataCity.getName();
                    }
                    // read data.getExpert().getName() == null
                    dataExpertNameNull = dataExpertName == null;
            }
            // Joins name, a space and family; for an expert with name "N" and family "F" the
            // result is "N F". The inner null check repeats the guard because this block keys only
            // on the flag.
            if ((dirtyFlags & 0x8L) != 0) {

                        // read data.getExpert().getName() + " " + data.getExpert().getFamily()
                        expertFullName = (dataExpertName + " ") + (dataExpert != null ? dataExpert.getFamily() : null);
            }
            // String.valueOf accepts the Object code, so an Integer 123 becomes "123".
            if ((dirtyFlags & 0x20L) != 0) {

                        // read String.valueOf(data.getCompanyCode())
                        companyCodeText = String.valueOf(dataCompanyCode);
            }
            // Applies the conditionals: with no expert or a null company code the derived strings
            // fall back to "", so those fields are cleared rather than keeping earlier text.
            if ((dirtyFlags & 0x3L) != 0) {

                        expertFullName = ((dataExpertNotNull) ? (expertFullName) : "");
                        companyCodeText = ((dataCompanyCodeNotNull) ? (companyCodeText) : "");
            }
        // All writes share one guard, so every bound view is rewritten together;
        // TextViewBindingAdapter.setText skips the write when the text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressKasbokar, dataAddress);
            // The checked state reflects only whether a response is bound, not any field of it.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxRole, dataNotNull);
            TextViewBindingAdapter.setText(this.cities, dataCityName);
            TextViewBindingAdapter.setText(this.dateKasbokar, dataUserBirthDay);
            TextViewBindingAdapter.setText(this.emailKasbokar, dataEmail);
            TextViewBindingAdapter.setText(this.endKasbokar, dataEndTime);
            // The expert view and its layout are clickable only while the expert name is null, for
            // example when there is no expert at all.
            this.expertKasbokar.setClickable(dataExpertNameNull);
            TextViewBindingAdapter.setText(this.expertKasbokar, expertFullName);
            this.expertLayout.setClickable(dataExpertNameNull);
            TextViewBindingAdapter.setText(this.factoryKasbokar, dataCompanyName);
            TextViewBindingAdapter.setText(this.factorycodeKasbokar, companyCodeText);
            // The description goes through the static NewKasbokarResponse.html helper instead of
            // the stock text adapter.
            NewKasbokarResponse.html(this.kasbokarDescriptionKasbokar, dataDescription);
            TextViewBindingAdapter.setText(this.kasbokarNameKasbokar, dataTitle);
            TextViewBindingAdapter.setText(this.nationalCodeKasbokar, dataNationCode);
            TextViewBindingAdapter.setText(this.phoneKasbokar, dataPhone);
            TextViewBindingAdapter.setText(this.pstalCodeKasbokar, dataPostalCode);
            // Focusable only while no sheba number is stored.
            this.shebaKasbokar.setFocusable(dataShebaNumNull);
            TextViewBindingAdapter.setText(this.shebaKasbokar, dataShebaNum);
            TextViewBindingAdapter.setText(this.startKasbokar, dataStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getExpert() != null ? name + " " + family : "" (false)
        flag 3 (0x8L): data.getExpert() != null ? name + " " + family : "" (true)
        flag 4 (0x10L): data.getCompanyCode() != null ? String.valueOf(companyCode) : "" (false)
        flag 5 (0x20L): data.getCompanyCode() != null ? String.valueOf(companyCode) : "" (true)
    flag mapping end*/
}
