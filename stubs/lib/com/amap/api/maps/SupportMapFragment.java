// Stand-in for AMap's SupportMapFragment (com.amap.api:3dmap is served, but its map engine is native code built for Android devices: under Robolectric it fails with UnsatisfiedLinkError, drops camera moves and never reports the map loaded), so this one renders nothing and keeps the map's markers and camera.
package com.amap.api.maps;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
    private final AMap map = new AMap();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is reported loaded when this posted call runs after the view exists; AMap waits
        // until the map has rendered.
        view.post(map::loaded);
    }

    public AMap getMap() {
        return map;
    }
}
