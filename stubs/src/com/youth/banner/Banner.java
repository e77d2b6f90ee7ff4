// Stand-in for Banner 1.4.x (com.youth.banner), which no registry here serves: a FrameLayout that
// shows its images one at a time through the ImageLoader and steps on by itself.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Two ImageViews are stacked; each step loads the next image into the hidden one and cross-fades.
 * No indicator is drawn whatever the banner style; the only animation is the cross-fade.
 * Auto-play pauses while the view is out of the window.
 */
public class Banner extends FrameLayout {
    private static final long FADE_MS = 400;

    private final ImageView[] slots = new ImageView[2];
    private final List<Object> images = new ArrayList<>();
    private int front;
    private int current;
    private int bannerStyle;
    private Class<?> animation = Transformer.Default;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private long delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;
    private final Runnable stepTask = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                show((current + 1) % images.size(), true);
            }
            scheduleNext();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < slots.length; i++) {
            ImageView slot = new ImageView(context);
            slot.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slot.setAlpha(i == 0 ? 1f : 0f);
            addView(slot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            slots[i] = slot;
        }
        setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
    }

    /** Kept only: the stand-in draws no indicator or title. */
    public Banner setBannerStyle(int style) {
        this.bannerStyle = style;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /** Kept only: every step is a cross-fade. */
    public Banner setBannerAnimation(Class<?> transformer) {
        this.animation = transformer;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = Math.max(FADE_MS, delayTime);
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the first image and, with auto-play, starts stepping. */
    public Banner start() {
        started = true;
        removeCallbacks(stepTask);
        current = 0;
        for (ImageView slot : slots) {
            slot.animate().cancel();
            slot.setImageDrawable(null);
        }
        if (!images.isEmpty()) {
            show(0, false);
        }
        scheduleNext();
        return this;
    }

    private void show(int index, boolean fade) {
        current = index;
        int target = fade ? 1 - front : front;
        ImageView next = slots[target];
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(index), next);
        }
        if (!fade) {
            next.setAlpha(1f);
            slots[1 - target].setAlpha(0f);
            return;
        }
        ImageView previous = slots[front];
        next.bringToFront();
        next.setAlpha(0f);
        next.animate().alpha(1f).setDuration(FADE_MS)
                .withEndAction(() -> previous.setAlpha(0f)).start();
        front = target;
    }

    private void scheduleNext() {
        removeCallbacks(stepTask);
        if (started && autoPlay && images.size() > 1 && isAttachedToWindow()) {
            postDelayed(stepTask, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stepTask);
        super.onDetachedFromWindow();
    }
}
