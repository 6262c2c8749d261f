// Stand-in for the GalleryFinal fork's PhotoCallback (fork not served): receives the photos a PhotoPicker got.
package cn.finalteam.galleryfinal.picker;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public interface PhotoCallback {
    void onSuccess(int requestCode, List<PhotoInfo> resultList);

    void onFailure(int requestCode, String errorMsg);
}
