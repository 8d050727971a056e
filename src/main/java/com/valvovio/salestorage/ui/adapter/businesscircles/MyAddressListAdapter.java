/*
 * Shows the user's saved addresses, each with the recipient name, mobile number, area plus
 * address, and a default marker. Each row routes four different taps to three callbacks. A
 * whole-row tap goes to onItem and the iv_bj icon goes to onEdit, and both receive the bean. The
 * iv_moren icon goes to onClick with type 2. The tv_sc text opens a confirmation dialog and sends
 * type 1 only after the user confirms. The dialog needs the adapter's context to be a
 * MyAddressListAvtivity.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.shop.MyAddressListBean;
import com.valvovio.salestorage.ui.act.businesscircles.MyAddressListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;

import java.util.List;

public class MyAddressListAdapter extends BaseRecyclerAdapter {

    List<MyAddressListBean> listDatas;
    String clientid;

    public onEdit onEdit;
    public int isShowDel=0;
    public onClick onClick;

    public onItem onItem;

    public MyAddressListAdapter(Context context, List list) {
        super(context, list);
        listDatas=list;
    }

    public void setOnEdit(MyAddressListAdapter.onEdit onEdit) {
        this.onEdit = onEdit;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(MyAddressListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setClientId(String clientId) {
        this.clientid=clientId;
    }

    public void setOnItem(onItem onItem) {
        this.onItem = onItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_myaddress_list, parent, false);
        MyAddressListAdapter.ViewHolder viewHolder = new MyAddressListAdapter.ViewHolder(view);
        // The adapter itself is also the row view's click listener, next to the separate listener
        // on llItem.
        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        final MyAddressListBean bean=listDatas.get(position);;

        ((MyAddressListAdapter.ViewHolder)holder).tv_title.setText(bean.getAccept_name());

        ((MyAddressListAdapter.ViewHolder)holder).tv_phone.setText(bean.getMobile());

        // is_default 0 hides tv_ismoren and shows bg_notice_check on iv_moren; any other value
        // shows the label and bg_notice_checked. Both branches set both views, so a recycled row
        // never keeps the previous address's marker. The description line then joins area and
        // address with no separator.
        if(bean.getIs_default()==0){
            ((MyAddressListAdapter.ViewHolder)holder).tv_ismoren.setVisibility(View.GONE);
            ((MyAddressListAdapter.ViewHolder)holder).iv_moren.setImageResource(R.mipmap.bg_notice_check);
        }else{
            ((MyAddressListAdapter.ViewHolder)holder).tv_ismoren.setVisibility(View.VISIBLE);
            ((MyAddressListAdapter.ViewHolder)holder).iv_moren.setImageResource(R.mipmap.bg_notice_checked);
        }

        ((MyAddressListAdapter.ViewHolder)holder).tv_des.setText(bean.getArea()+bean.getAddress());


        ((MyAddressListAdapter.ViewHolder)holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A whole-row tap passes the bound bean itself rather than an index, so the
                // receiver does not need to look it up in the list.
                onItem.onItem(bean);
            }
        });

        ((MyAddressListAdapter.ViewHolder)holder).iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit icon also passes the bean, which gives the caller every address field
                // directly.
                onEdit.onEdit(bean);
            }
        });

        ((MyAddressListAdapter.ViewHolder)holder).iv_moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 comes from tapping the iv_moren icon. Adds_id is turned into text by
                // concatenating it with an empty string.
                onClick.onClick(2,bean.getAdds_id()+"");
            }
        });

        ((MyAddressListAdapter.ViewHolder)holder).tv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is cast to MyAddressListAvtivity, so building this adapter with any
                // other context makes this tap throw ClassCastException. The dialog asks whether
                // to delete this address.
                DialogUtils.showTipDialog((MyAddressListAvtivity)mContext, "确定要删除该地址吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // Type 1 is sent only from sure(), that is, after the user confirms.
                        onClick.onClick(1,bean.getAdds_id()+"");
                    }
                });
            }
        });
    }


    /**
     * llItem is bound to R.id.ll_address, not to ll_item as in the other row layouts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView tv_phone;
        private final TextView tv_ismoren;
        private final TextView tv_sc;
        private final TextView tv_title;
        private final TextView tv_des;

        private final ImageView iv_moren;
        private final ImageView iv_bj;
        private final LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_phone=itemView.findViewById(R.id.tv_phone);
            tv_ismoren = itemView.findViewById(R.id.tv_ismoren);
            tv_sc = itemView.findViewById(R.id.tv_sc);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_des = itemView.findViewById(R.id.tv_des);
            iv_moren = itemView.findViewById(R.id.iv_moren);
            iv_bj = itemView.findViewById(R.id.iv_bj);
            llItem = itemView.findViewById(R.id.ll_address);

        }
    }

    public interface onEdit{
        void onEdit(MyAddressListBean bean);
    }

    public interface onItem{
        void onItem(MyAddressListBean bean);
    }

    /**
     * type tells the caller which action was taken: 1 for a confirmed delete and 2 for the
     * iv_moren tap. id is the address's adds_id as text.
     */
    public interface onClick{
        void onClick(int type,String id);
    }

}
