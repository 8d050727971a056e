package com.valvovio.salestorage.ui.adapter.pictureselector;

/**
 * 图片拖拽排序状态回调
 */
public interface DragListener {
    /**
     * 是否将 item拖动到删除处
     */
    void deleteState(boolean isDelete);

    /**
     * 是否开始拖拽
     */
    void dragState(boolean isStart);
}
