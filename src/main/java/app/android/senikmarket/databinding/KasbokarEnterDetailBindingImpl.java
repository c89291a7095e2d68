/*
 * Fills the business-detail entry form from a NewKasbokarResponse and locates the form's 52 views
 * for the superclass. The constructor runs mapBindings once to find the views, casts each array
 * slot to its widget type and hands it to the superclass, then schedules a first binding pass.
 * setData stores the response, raises a dirty bit and requests a rebind; executeBindings later
 * reads the response and writes its fields into text fields, a check box and clickable/focusable
 * states. mDirtyFlags is the state shared by the setters and executeBindings, and it is only read
 * or written under the instance lock. Views in slots 18 to 51 are located but never written by
 * this class.
 */
package app.android.senikmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.android.senikmarket.R;

/**
 * Holds one variable, data, and tracks no observable fields, so only setData or invalidateAll
 * start a new binding pass.
 */
public class KasbokarEnterDetailBindingImpl extends KasbokarEnterDetailBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this form.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view that is only looked up by id to a fixed slot in the bindings array,
        // from 18 to 51. Slots 0 to 17 hold the root and the 17 views that take bound values, so
        // the array needs 52 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.btn_latlng, 48);
        sViewsWithIds.put(R.id.btn_qarardad, 49);
        sViewsWithIds.put(R.id.btn_kasbokar_2, 50);
        sViewsWithIds.put(R.id.pb_kasbokar, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public KasbokarEnterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 52 slots, indexed as in sViewsWithIds
        // for id-only views; the private constructor then does all the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private KasbokarEnterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange below can always
        // return false. The casts must follow the superclass constructor's parameter order
        // exactly, from bindings[9] first to the toggle group in bindings[18] last, or a view
        // lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold) bindings[50]
            , (android.widget.Button) bindings[48]
            , (app.android.senikmarket.fonts.MainPage_TextViewFontKala) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (app.android.senikmarket.fonts.MainPage_CheckBoxFontKala) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[18]
            );
        // Resets the tag of each of the 17 value-bearing views to null. cities is the one
        // exception and is given the string "0" as its tag.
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
        // Slot 0 is the CoordinatorLayout root of the form, kept here because the superclass is
        // not given it as a field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nationalCodeKasbokar.setTag(null);
        this.phoneKasbokar.setTag(null);
        this.pstalCodeKasbokar.setTag(null);
        this.shebaKasbokar.setTag(null);
        this.startKasbokar.setTag(null);
        // setRootTag records this binding on the root view so it can be found from the view, and
        // invalidateAll then schedules the first pass over all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces the all-ones starting value, so the
                // first pass sees just the "everything" bit. executeBindings tests 0x3, so this
                // bit makes it read every field exactly as a data change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and the cast throws ClassCastException if the object is
        // not a NewKasbokarResponse; null passes through to setData. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokarResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokarResponse Data) {
        // The field is stored before the flag is raised, so the pass that consumes bit 0x1 reads
        // the new response. notifyPropertyChanged(1) informs registered property listeners, and
        // requestRebind asks for executeBindings to run.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setData that arrives during the
        // pass raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass uses one response even if setData
        // replaces it in the meantime.
        app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokarResponse data = mData;
        java.lang.String dataStartTime = null;
        java.lang.String dataPhone = null;
        app.android.senikmarket.kasbOkar.newkasbokar.Expert dataExpert = null;
        java.lang.String dataDescription = null;
        java.lang.Object dataCompanyCode = null;
        java.lang.String dataTitle = null;
        app.android.senikmarket.kasbOkar.newkasbokar.User dataUser = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataEndTime = null;
        java.lang.String dataEmail = null;
        java.lang.String dataNationCode = null;
        app.android.senikmarket.kasbOkar.newkasbokar.City dataCity = null;
        java.lang.String dataShebaNum = null;
        java.lang.String dataAddress = null;
        java.lang.String dataPostalCode = null;
        boolean dataNotNull = false;
        java.lang.String dataExpertName = null;
        java.lang.String dataExpertFamily = null;
        boolean dataExpertNotNull = false;
        boolean dataCompanyCodeNotNull = false;
        boolean dataShebaNumNull = false;
        java.lang.String dataUserBirthDay = null;
        java.lang.String dataCityName = null;
        boolean dataExpertNameNull = false;
        java.lang.String expertText = null;
        java.lang.String companyCodeText = null;

        // Either bit 0x1 (new data) or 0x2 (invalidate all) makes the pass read every field. With
        // a null response every local keeps its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.startTime
                    dataStartTime = data.getStartTime();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.expert
                    dataExpert = data.getExpert();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.companyCode
                    dataCompanyCode = data.getCompanyCode();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                    // read data.endTime
                    dataEndTime = data.getEndTime();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.nationCode
                    dataNationCode = data.getNationCode();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.shebaNum
                    dataShebaNum = data.getShebaNum();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.postalCode
                    dataPostalCode = data.getPostalCode();
                }
                // read data != null
                dataNotNull = (data) != (null);
                // Each nested read is guarded, so a null expert, user or city leaves the derived
                // name, birthday or city name null instead of throwing.
                if (dataExpert != null) {
                    // read data.expert.name
                    dataExpertName = dataExpert.getName();
                }
                // read data.expert != null
                dataExpertNotNull = (dataExpert) != (null);
                // read data.companyCode != null
                dataCompanyCodeNotNull = (dataCompanyCode) != (null);
                // read data.shebaNum == null
                dataShebaNumNull = (dataShebaNum) == (null);

                // Exactly one bit of each pair is added for this pass only: 0x8 if an expert
                // exists, else 0x4, and 0x20 if a company code exists, else 0x10. They decide
                // which text blocks below run. Example: after setData, with an expert present and
                // no company code, the flags become 0x1 | 0x8 | 0x10 = 0x19.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataExpertNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataCompanyCodeNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (dataUser != null) {
                    // read data.user.birthDay
                    dataUserBirthDay = dataUser.getBirthDay();
                }
                if (dataCity != null) {
                    // read data.city.name
                    dataCityName = dataCity.getName();
                }
                // read data.expert.name == null
                dataExpertNameNull = (dataExpertName) == (null);
        }

        // The full name is built only when an expert exists. Java concatenation writes a null part
        // as the text "null", so name "N" with a null family gives "N null".
        if ((dirtyFlags & 0x8L) != 0) {

                if (dataExpert != null) {
                    // read data.expert.family
                    dataExpertFamily = dataExpert.getFamily();
                }
                // read data.expert.name + " " + data.expert.family
                expertText = (dataExpertName + " ") + (dataExpertFamily);
        }
        // String.valueOf is needed because companyCode is typed as Object. The conversion runs
        // only when the code is non-null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(data.companyCode)
                companyCodeText = java.lang.String.valueOf(dataCompanyCode);
        }

        // When the expert or the company code is null, the text falls back to "", so the field is
        // emptied instead of keeping an earlier value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.expert != null ? data.expert.name + " " + data.expert.family : ""
                expertText = ((dataExpertNotNull) ? (expertText) : (""));
                // read data.companyCode != null ? String.valueOf(data.companyCode) : ""
                companyCodeText = ((dataCompanyCodeNotNull) ? (companyCodeText) : (""));
        }
        // All 17 views are written together on every pass. With a null response, the check box
        // ends unchecked, the expert views clickable and the sheba field focusable, and the expert
        // and company code fields are empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressKasbokar, dataAddress);
            // The check box is ticked only because a response exists; no field of the response
            // affects it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxRole, dataNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cities, dataCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateKasbokar, dataUserBirthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailKasbokar, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endKasbokar, dataEndTime);
            // The expert field and its layout accept clicks only while no expert name is known, so
            // a filled expert cannot be tapped.
            this.expertKasbokar.setClickable(dataExpertNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertKasbokar, expertText);
            this.expertLayout.setClickable(dataExpertNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factoryKasbokar, dataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factorycodeKasbokar, companyCodeText);
            // The description is passed to the static adapter NewKasbokarResponse.html instead of
            // setText, so that adapter decides how it is rendered.
            app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokarResponse.html(this.kasbokarDescriptionKasbokar, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kasbokarNameKasbokar, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalCodeKasbokar, dataNationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneKasbokar, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pstalCodeKasbokar, dataPostalCode);
            // The sheba field can take focus only when the response has no sheba number, so an
            // existing number is shown but cannot be focused for editing.
            this.shebaKasbokar.setFocusable(dataShebaNumNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shebaKasbokar, dataShebaNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startKasbokar, dataStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.expert != null ? data.expert.name + " " + data.expert.family : ""
        flag 3 (0x8L): data.expert != null ? data.expert.name + " " + data.expert.family : ""
        flag 4 (0x10L): data.companyCode != null ? String.valueOf(data.companyCode) : ""
        flag 5 (0x20L): data.companyCode != null ? String.valueOf(data.companyCode) : ""
    flag mapping end*/
}
