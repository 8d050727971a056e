/*
 * Turns on long-press drag reordering for a RecyclerView whose adapter is a GridImageAdapter,
 * using one static ItemTouchHelper. touch() builds the helper and its callback, attaches it, and
 * must run before startDrag(), which reuses that helper. While an item is dragged, onMove()
 * reorders the adapter's list step by step. onChildDraw() enlarges and then resets the item,
 * steered by the static needScaleBig and needScaleSmall flags, which getAnimationDuration() and
 * the public setters also change. Items whose view type is 1 are left out of moving, fading and
 * scaling, and each new touch() call replaces the helper and listener for all callers.
 */
package com.valvovio.salestorage.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.ui.adapter.pictureselector.DragListener;
import com.valvovio.salestorage.ui.adapter.pictureselector.GridImageAdapter;

import java.util.Collections;
import java.util.List;

public class PicTouthUtils {

    /**
     * needScaleBig is cleared after the first enlargement and only this setter sets it back, so
     * later drags are enlarged again only if a caller passes true here.
     */
    public  static  void  setNeedScaleBig(boolean is){
         needScaleBig = is;
    }
    public  static  void  setNeedScaleSmall(boolean is){
        needScaleSmall = is;
    }
    /**
     * Static and shared by all callers; each touch() call overwrites both, so startDrag() acts on
     * the RecyclerView attached most recently.
     */
    private    static    ItemTouchHelper   mItemTouchHelper ;
    private    static    DragListener      mDragListener;
    //是否需要放大
    private    static     boolean           needScaleBig = true;
    //是否需要复位
    private    static     boolean           needScaleSmall = true;

    //如果要手动触发 移动 调用{@link-startDrag()}

    public static void startDrag(RecyclerView.ViewHolder pressedHolder){
        // touch() must have run first; otherwise mItemTouchHelper is null and this call throws a
        // NullPointerException.
        mItemTouchHelper.startDrag(pressedHolder);
    }

    public  static  void   touch(final GridImageAdapter adapterone , RecyclerView  recyc){

        // Both callbacks are empty, but onChildDraw() stops early when this listener is null, so
        // it has to be assigned before the helper is attached.
        mDragListener = new DragListener() {
            @Override
            public void deleteState(boolean isDelete) {

            }

            @Override
            public void dragState(boolean isStart) {

            }
        };

        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int   getMovementFlags(RecyclerView recyclerView,
                                             RecyclerView.ViewHolder viewHolder) {
                   //设置透明度
            if(viewHolder.getItemViewType() != 1) {
                // This runs each time the helper asks for flags, so draggable items are faded to
                // 70% as a drag begins; clearView() restores full opacity.
                viewHolder.itemView.setAlpha(0.7f);
            }
                // Dragging is allowed in all four directions, and the swipe flags are 0, so items
                // can never be swiped away.
                return makeMovementFlags(ItemTouchHelper.UP|
                        ItemTouchHelper.DOWN|
                        ItemTouchHelper.LEFT|
                        ItemTouchHelper.RIGHT,0);
            }

            @Override
            public boolean  onMove(RecyclerView recyclerView,
                                   RecyclerView.ViewHolder oldHolder,
                                   RecyclerView.ViewHolder holder) {
                try {
                    //交换位置   修改数据集  通知适配器刷新
                    int  oldPosition = oldHolder.getAdapterPosition();
                    int  newPosition = holder.getAdapterPosition();
                    if(holder.getItemViewType() != 1) {
                        // Adjacent swaps carry the item one slot at a time and keep the others in
                        // order; moving from 1 to 3 swaps (1,2) then (2,3), so items 2 and 3 end
                        // up at 1 and 2.
                        if(oldPosition < newPosition){
                            for (int  i  = oldPosition ; i < newPosition ; i++){
                                Collections.swap(adapterone.getData(), i, i+1);
                            }
                        }else {
                            for (int  i  = oldPosition ; i > newPosition ; i--){
                                Collections.swap(adapterone.getData(), i, i-1);
                            }
                        }
                        // The list has already been reordered at this point, so the adapter only
                        // needs to animate the move.
                        adapterone.notifyItemMoved(oldPosition,newPosition);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // True is returned even when the target has view type 1 or the swap threw, so the
                // helper treats every move as done.
                return true;
            }

            @Override
            public void     onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
            @Override
            public boolean  isLongPressDragEnabled() {
                return true;
            }
            // This runs when the item is released and animates back; setting needScaleSmall here
            // makes the next onChildDraw() scale the item back to 1.
            @Override
            public  long    getAnimationDuration(RecyclerView recyclerView,
                                                    int animationType,
                                                    float animateDx,
                                                    float animateDy) {
                //释放 和滚动回去时执行复位操作
                needScaleSmall = true;
                return super.getAnimationDuration(
                        recyclerView,
                        animationType,
                        animateDx,
                        animateDy);
            }


            //操作 item 及时刷新
            @Override
            public void     clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // For view type 1 nothing is reset, and super.clearView() is skipped as well.
                if(viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1);
                    super.clearView(recyclerView, viewHolder);
                    // Rebinding every item keeps each bound position in line with the reordered
                    // list after the drag ends.
                    adapterone.notifyDataSetChanged();
                }
            }

            //拖动过程中 控制放大和复位动画
            @Override
            public void     onChildDraw(Canvas c, RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder,
                                        float dX, float dY,
                                        int actionState,
                                        boolean isCurrentlyActive) {

                if(viewHolder.getItemViewType() != 1) {
                    // Returning here also skips super.onChildDraw(), so the item would not follow
                    // the finger.
                    if(mDragListener == null )  return;
                    if (needScaleBig){ //是否需要放大
                        // Grows the item by 0.1 on each axis (1.0 to 1.1); clearing both flags
                        // stops it growing again on later frames and stops the reset below until
                        // release.
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    // 4 is View.INVISIBLE.
                    if(4 == viewHolder.itemView.getVisibility()){
                        mDragListener.dragState(false);
                    }
                    // needScaleSmall is true only after getAnimationDuration() or
                    // setNeedScaleSmall(true), so during an active drag the enlarged size is kept.
                    if(needScaleSmall)  // 复位
                        viewHolder.itemView.animate().scaleX( 1f).scaleY( 1f).setDuration(100);

                    mDragListener.deleteState(false);
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            //选中状态变化时回调
            public void onSelectedChanged( RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder is mapped to view type 1, so when the selection ends the call to
                // super is skipped.
                if((viewHolder != null ? viewHolder.getItemViewType() : 1)  != 1){
                    // 2 is ItemTouchHelper.ACTION_STATE_DRAG, so dragState(true) fires only when a
                    // drag starts, not on a swipe.
                    if(2 == actionState && mDragListener != null){//开始拖动
                        mDragListener.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }


            }

        });
        mItemTouchHelper.attachToRecyclerView(recyc);
    }

}
