// Stand-in for Google Maps' CameraUpdate (play-services-maps is not served by Maven Central): a new target
// and/or zoom, either of which may be absent.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    LatLng getTarget() {
        return target;
    }

    Float getZoom() {
        return zoom;
    }
}
