/*
 * Binds the applt_bank_layout view tree to typed fields. inflate builds the tree, optionally adds
 * it to a parent, then hands it to bind, which looks up twelve views by id and builds the
 * instance. Every field is final and set once in the private constructor, so an instance exists
 * only when all twelve views were found. Binding stops at the first absent view, and the exception
 * names that view's resource id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * {@link BankSelectBinding} 是 applt_bank_layout 布局的绑定类。
 * 该类实现了 {@link androidx.viewbinding.ViewBinding}，用于绑定布局 XML 文件中的视图。
 */
public final class BankSelectBinding implements ViewBinding {

    /**
     * 根布局视图
     */
    @NonNull
    private final LinearLayout root;

    /**
     * 区域
     */
    @NonNull
    public final TextView urbanArea;

    /**
     * 城市名称
     */
    @NonNull
    public final TextView cityName;

    /**
     * 城市名称对应的图片视图
     */
    @NonNull
    public final ImageView cityNameImage;

    /**
     * 省份对应的图片视图
     */
    @NonNull
    public final ImageView provinceImage;

    /**
     * 街道对应的图片视图
     */
    @NonNull
    public final ImageView streetImage;

    /**
     * 城市区域对应的图片视图
     */
    @NonNull
    public final ImageView urbanAreaImage;

    /**
     * 省份
     */
    @NonNull
    public final TextView province;

    /**
     * RecyclerView 列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 选择按钮
     */
    @NonNull
    public final TextView select;

    /**
     * 关闭按钮对应的图片
     */
    @NonNull
    public final ImageView shutDownImage;

    /**
     * 街道
     */
    @NonNull
    public final TextView street;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView title;

    /**
     * 构造函数
     *
     * @param root           根布局视图
     * @param urbanArea      城市区域
     * @param cityName       城市名称
     * @param cityNameImage  城市名称对应的图片
     * @param provinceImage  省份图片
     * @param streetImage    街道图片
     * @param urbanAreaImage 城市区域对应的图片
     * @param province       省份
     * @param recyclerView   RecyclerView 列表
     * @param select         选择按钮
     * @param shutDownImage  关闭按钮对应的图片
     * @param street         街道
     * @param title          标题文本
     */
    private BankSelectBinding(
            @NonNull LinearLayout root,
            @NonNull TextView urbanArea,
            @NonNull TextView cityName,
            @NonNull ImageView cityNameImage,
            @NonNull ImageView provinceImage,
            @NonNull ImageView streetImage,
            @NonNull ImageView urbanAreaImage,
            @NonNull TextView province,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView select,
            @NonNull ImageView shutDownImage,
            @NonNull TextView street,
            @NonNull TextView title
    ) {
        // Each field keeps the reference it is given here. The binding holds no other state and
        // never looks views up again, so views later added to or replaced in the tree are not
        // reflected.
        this.root = root;
        this.urbanArea = urbanArea;
        this.cityName = cityName;
        this.cityNameImage = cityNameImage;
        this.provinceImage = provinceImage;
        this.streetImage = streetImage;
        this.urbanAreaImage = urbanAreaImage;
        this.province = province;
        this.recyclerView = recyclerView;
        this.select = select;
        this.shutDownImage = shutDownImage;
        this.street = street;
        this.title = title;
    }

    /**
     * 返回根布局
     *
     * @return 根布局视图
     */
    @NonNull
    public LinearLayout getRootLayout() {
        // Same object as getRoot, typed as LinearLayout so callers need no cast.
        return root;
    }

    /**
     * 实现 {@link androidx.viewbinding.ViewBinding} 接口方法，返回根视图
     *
     * @return 根视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Delegates so that both getters return one object.
        return getRootLayout();
    }

    /**
     * 不指定父视图膨胀视图层次结构
     *
     * @param inflater 用于膨胀视图的 LayoutInflater
     * @return 返回一个新的 {@link BankSelectBinding} 实例
     */
    @NonNull
    public static BankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 在给定的父视图中使用特定布局参数膨胀视图层次结构。
     * 根据 {@code attachToParent} 的值，决定是否将视图附加到父视图。
     *
     * @param inflater       用于膨胀视图的 LayoutInflater
     * @param parent         父视图组
     * @param attachToParent 是否将视图附加到父视图
     * @return 返回一个新的 {@link BankSelectBinding} 实例
     */
    @NonNull
    public static BankSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always runs with attachToRoot false, so it returns the layout root itself
        // rather than the parent, and the same root reaches bind either way. A true attachToParent
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.applt_bank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws after the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * 将给定的视图绑定到对应的 {@link BankSelectBinding} 实例。
     *
     * @param rootView 需要绑定的根视图
     * @return 返回绑定好的 {@link BankSelectBinding} 实例
     * @throws NullPointerException 如果布局中的某些视图缺失，会抛出此异常
     */
    @NonNull
    public static BankSelectBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出代码块并抛出异常
        int id;
        // id always holds the id of the most recent lookup, so after a break it names the missing
        // view. Returning from inside the block skips the error tail entirely.
        missingId:
        {
            /**
             * 城市区域文本视图
             */
            id = R.id.UrbanArea;
            // findViewById searches rootView itself and its descendants, so lookups are confined
            // to this tree.
            TextView urbanArea = rootView.findViewById(id);
            if (urbanArea == null) {
                break missingId;
            }

            /**
             * 城市名称文本视图
             */
            id = R.id.cityName;
            TextView cityName = rootView.findViewById(id);
            if (cityName == null) {
                break missingId;
            }

            /**
             * 城市名称对应的图片视图
             */
            id = R.id.image_cityName;
            // Lookups run in a fixed order and stop at the first failure, so only one missing id
            // is reported per call. If both image_cityName and image_street were absent, the
            // message would name image_cityName.
            ImageView cityNameImage = rootView.findViewById(id);
            if (cityNameImage == null) {
                break missingId;
            }

            /**
             * 省份对应的图片视图
             */
            id = R.id.image_province;
            ImageView provinceImage = rootView.findViewById(id);
            if (provinceImage == null) {
                break missingId;
            }

            /**
             * 街道对应的图片视图
             */
            id = R.id.image_street;
            ImageView streetImage = rootView.findViewById(id);
            if (streetImage == null) {
                break missingId;
            }

            /**
             * 城市区域对应的图片视图
             */
            id = R.id.image_urbanArea;
            ImageView urbanAreaImage = rootView.findViewById(id);
            if (urbanAreaImage == null) {
                break missingId;
            }

            /**
             * 省份文本视图
             */
            id = R.id.province;
            TextView province = rootView.findViewById(id);
            if (province == null) {
                break missingId;
            }

            /**
             * RecyclerView 列表
             */
            id = R.id.recyclerView;
            // Assigning the result to RecyclerView casts it. A view of another type carrying this
            // id throws a ClassCastException instead of taking the break.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            /**
             * 选择按钮
             */
            id = R.id.select;
            TextView select = rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            /**
             * 关闭按钮对应的图片视图
             */
            id = R.id.shut_down;
            // IndustryBinding also uses R.id.shut_down. Because the lookup is scoped to rootView's
            // tree, the shared id does not reach across layouts.
            ImageView shutDownImage = rootView.findViewById(id);
            if (shutDownImage == null) {
                break missingId;
            }

            /**
             * 街道文本视图
             */
            id = R.id.street;
            TextView street = rootView.findViewById(id);
            if (street == null) {
                break missingId;
            }

            /**
             * 标题文本视图
             */
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all twelve views are found. A root of
            // another type throws a ClassCastException here rather than the missing-view message.
            return new BankSelectBinding(
                    (LinearLayout) rootView,
                    urbanArea,
                    cityName,
                    cityNameImage,
                    provinceImage,
                    streetImage,
                    urbanAreaImage,
                    province,
                    recyclerView,
                    select,
                    shutDownImage,
                    street,
                    title
            );
        }

        // Reached only through a break. getResourceName returns the package-qualified
        // package:type/entry form, so a missing image_street yields a message ending in
        // ":id/image_street".
        String missingId = rootView.getResources().getResourceName(id);
        // A null rootView never gets here, because it fails earlier at the first findViewById
        // call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
