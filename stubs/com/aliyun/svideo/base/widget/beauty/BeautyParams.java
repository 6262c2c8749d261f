// Stand-in for the Aliyun short-video demo BeautyParams (Aliyun's repository only): the beauty settings a BeautyModeListener is handed; no recorder here applies them, so nothing reads it.
package com.aliyun.svideo.base.widget.beauty;

public class BeautyParams {
}
