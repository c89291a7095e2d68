// Stand-in for Google Maps' Marker (play-services-maps is not served by Maven Central): what GoogleMap.addMarker
// made from its MarkerOptions, plus the caller's tag. MarkerOptions here has no snippet, so getSnippet is null.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return null;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
