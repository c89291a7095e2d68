// Stand-in for Glide's Transformation (Glide is not usable from Maven Central): turns a decoded resource into
// the one shown in a target of the given size.
package com.bumptech.glide.load;

public interface Transformation<T> {
    T transform(T resource, int outWidth, int outHeight);
}
