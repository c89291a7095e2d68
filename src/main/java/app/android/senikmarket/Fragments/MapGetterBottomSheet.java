/*
 * Presents a full-height, non-draggable bottom sheet with a map, and sends the device's current
 * location back through OnSubmitted. When the view is created it checks both location permissions
 * and asks for them if needed. getLocation then picks the network provider, or else GPS, and each
 * provider posts its last known fix and then one fresh fix into a LiveData. An observer moves the
 * camera to each non-null fix once the map is ready, and submit hands the latest fix, not the
 * camera centre, to the callback. Permission and settings results re-enter getLocation.
 */
package app.android.senikmarket.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.android.senikmarket.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class MapGetterBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, OnMapReadyCallback, LocationListener {

    private static final String TAG = "MapGetterBottomSheet";

    private GoogleMap map;
    private ImageButton back, gps;

    /**
     * Order matters: index 0 is fine location and index 1 coarse location, and
     * onRequestPermissionsResult only reads the first grant result.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    SupportMapFragment mapFragment;
    ExtendedFloatingActionButton submit;
    LocationManager locationManager;
    /**
     * Holds the most recent fix; it stays null until a provider reports one, the observer ignores
     * null, and submit refuses to proceed while it is null.
     */
    MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>();
    Context context;
    OnSubmitted submitted;

    public MapGetterBottomSheet() {
    }

    /**
     * The callback must be set for the sheet to stay open, since onCreate dismisses it when
     * submitted is null.
     */
    public MapGetterBottomSheet(Context context, OnSubmitted submitted) {
        this.context = context;
        this.submitted = submitted;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates through the empty constructor gets its host back from
        // getContext(), but has no caller to hand a location to, so it closes.
        context = getContext();
        if (submitted == null)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.map_getter_layout, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sizing is done in the show listener, which looks up the sheet's container when the
        // dialog is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(di -> {
            setupFullHeight((BottomSheetDialog) di);
        });
        return dialog;
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        if (bottomSheetDialog != null) {
            // design_bottom_sheet is the Material container holding the sheet content; its height
            // is set to the full window height in pixels, and the sheet is expanded with dragging
            // turned off.
            FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog
                    .findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior =    BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            int windowHeight = getWindowHeight();
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }

    }

    /**
     * Requires the host context to be an Activity, since it is cast to one to read the default
     * display's height in pixels.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        // Observed with the fragment as lifecycle owner, so values arrive only while it is active.
        // A fix that arrives before onMapReady does not move the camera, but it stays in the
        // LiveData for submit.
        locationMutableLiveData.observe(this, location -> {
            if (location == null)
                return;

            System.out.println("mapGetter --> " + location.getLongitude());

            if (map == null)
                return;

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16f));
        });

        // Starts the location flow: with both permissions held it fetches at once, otherwise the
        // permission result callback resumes it.
        if (getContext() != null) {

            if (isPermitted(getContext()))
                getLocation();
            else
                getPermissions();

        }
    }

    private void initViews(View view) {

        // The map fragment is looked up in the activity's fragment manager, not in this fragment's
        // child manager, and getMapAsync calls onMapReady when the map can be used.
        mapFragment = (SupportMapFragment) requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.my_map);

        mapFragment.getMapAsync(this);

        gps = view.findViewById(R.id.gps_mapGetter);
        gps.setOnClickListener(this);

        back = view.findViewById(R.id.back_mapGetter);
        back.setOnClickListener(this);

        submit = view.findViewById(R.id.submit_mapGetter);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_mapGetter:
                dismiss();
                break;
            case R.id.gps_mapGetter:
                // Without both permissions they are asked for again, as when the sheet opens.
                if (isPermitted(context))
                    getLocation();
                else
                    getPermissions();
                break;
            case R.id.submit_mapGetter:
                // Submitting needs both a ready map and a known fix; if either is missing, a short
                // message is shown and the sheet stays open.
                if (map == null)
                    Toast.makeText(context, "موقعیت مکانی مشخص نشد دوباره سعی کنید", Toast.LENGTH_SHORT).show();
                else {

                    if (locationMutableLiveData.getValue() == null)
                        Toast.makeText(context, "موقعیت مکانی مشخص نشد دوباره سعی کنید", Toast.LENGTH_SHORT).show();
                    else {

                        // The sheet is dismissed before the callback runs, so the receiver gets
                        // the coordinates after the sheet has started closing.
                        dismiss();
                        setCancelable(true);

                        submitted.submitted(new LatLng(locationMutableLiveData.getValue().getLatitude(), locationMutableLiveData.getValue().getLongitude()));

                    }
                }
                break;
        }
    }

    void getLocation() {

        // Network is preferred over GPS; if the settings list a provider but neither of these
        // reports enabled, no request is made.
        if (isProviderEnabled()) {

            if (isNetworkAllowed())
                getLocationByNetwork();
            else
                if (isGPSAllowed())
                    getLocationByGPS();
        } else {

            gotoSettingForProvider();

        }

    }

    boolean isProviderEnabled() {

        // LOCATION_PROVIDERS_ALLOWED is a comma-separated list of enabled providers, so null or
        // empty means location is off.
        String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

        return locationProviders != null && !locationProviders.equals("");

    }

    void gotoSettingForProvider() {
        // Request code 1 is matched in onActivityResult, which retries getLocation once a provider
        // is enabled.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
    }

    boolean isNetworkAllowed() {

        // The LocationManager is created lazily and then reused by the provider helpers.
        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    }

    boolean isGPSAllowed() {

        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    boolean isPermitted(Context context) {

        return ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, permissions[1]) == PackageManager.PERMISSION_GRANTED;

    }

    void getPermissions() {

        requestPermissions(permissions, 100);

    }

    void getLocationByNetwork() {

        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // The last known fix, possibly null, is posted first so the camera can move at once;
        // requestSingleUpdate then delivers one fresh fix to onLocationChanged on the main thread.
        // This relies on the permissions already being granted, which the callers check first.
        locationMutableLiveData.postValue(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));

        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());

    }

    void getLocationByGPS() {

        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Same two steps as the network path, against the GPS provider.
        locationMutableLiveData.postValue(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));

        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.getMainLooper());

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // Camera moves are only logged; the camera target is not what submit sends.
        googleMap.setOnCameraMoveListener(() -> Log.i(TAG, "onMapReady: " + googleMap.getCameraPosition().target.latitude));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 100 matches getPermissions. Only a granted first permission, fine location,
        // continues to getLocation; a denial leaves the sheet waiting for the GPS button.
        if (requestCode == 100) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                getLocation();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {

            // The settings screen always answers RESULT_CANCELED, so a provider that is now
            // enabled is what counts.
            if (isProviderEnabled())
                getLocation();

        }

    }

    @Override
    public void onLocationChanged(Location location) {

        // postValue hands the fix to the observer on the main thread, where the camera follows it.
        locationMutableLiveData.postValue(location);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        mapFragment = null;

        dialog.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The map fragment under my_map is removed with commitAllowingStateLoss, so the removal
        // still goes through after state has been saved. removeUpdates then stops a pending single
        // update from calling back into a closed sheet.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getFragmentManager().findFragmentById(R.id.my_map);
        if (supportMapFragment != null)
            getFragmentManager()
                    .beginTransaction().remove(supportMapFragment).commitAllowingStateLoss();

        if (locationManager != null)
            locationManager.removeUpdates(this);

    }

    /**
     * Receives the chosen coordinates when the user submits.
     */
    public interface OnSubmitted {
        void submitted(LatLng latLng);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
