/*
 * First-run guide. It builds one ViewPager page and one indicator dot for each image in
 * guideImages, turns the selected page's dot green and the others grey, and makes only the last
 * page clickable. That tap opens MainActivity and stores is_first as false in Hawk. Back presses
 * are ignored, so the tap is the only way on. The class extends Activity, so none of
 * BaseActivity's receivers or socket handling apply.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.orhanobut.hawk.Hawk;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.BasePagerAdapter;
import com.jalrivex.jiujiucar.databinding.ActivityGuideBinding;
import com.jalrivex.jiujiucar.databinding.ViewGuideBinding;
import com.jalrivex.jiujiucar.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
    private ActivityGuideBinding binding;
    /**
     * Overwritten on each loop pass, so after onCreate it refers to the last page.
     */
    private ViewGuideBinding pageBinding;
    /**
     * Array order is page order, and its length sets the page and dot counts and which page is
     * last. With four images, index 3 is last.
     */
    private Integer[] guideImages = new Integer[]{R.drawable.ic_launcher,R.drawable.weixin,R.drawable.zhifubao,R.drawable.weixinpay};
    private List<View> pageViews = new ArrayList<>();
    private List<ImageView> dotViews = new ArrayList<>();
    private BasePagerAdapter pagerAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        pagerAdapter = new BasePagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        int i = 0;
        for (Integer drawable : guideImages) {
            // Inflated without a parent; the pager adapter attaches the page views later.
            pageBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.view_guide,null,false);
            pageBinding.icon.setImageResource(drawable);
            ImageView dot = new ImageView(GuideActivity.this);
            dot.setImageResource(R.drawable.dian_gray4);
            // Each dot is 5dp square with a 5dp margin on every side, converted to pixels for the
            // current screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(GuideActivity.this,5),ScreenUtils.dp2px(GuideActivity.this,5));
            params.setMargins(ScreenUtils.dp2px(GuideActivity.this,5),
                    ScreenUtils.dp2px(GuideActivity.this,5),
                    ScreenUtils.dp2px(GuideActivity.this,5),
                    ScreenUtils.dp2px(GuideActivity.this,5));
            // Only the last page shows the label and handles taps.
            if(i == guideImages.length - 1){
                pageBinding.labelText.setVisibility(View.VISIBLE);
                pageBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GuideActivity.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                        // finish() does not return early, so the flag is still written after the
                        // activity is finishing.
                        Hawk.put("is_first",false);
                    }
                });
            }
            // The pager starts at page 0, so the first dot starts green.
            if(i == 0){
                dot.setImageResource(R.drawable.dian_green);
            }
            dot.setLayoutParams(params);
            pageViews.add(pageBinding.getRoot());
            dotViews.add(dot);
            binding.indicator.addView(dot);
            i++;
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot, then highlights one. The position indexes dotViews directly
                // because dots were added in page order.
                for (ImageView imageView : dotViews) {
                    imageView.setImageResource(R.drawable.dian_gray4);
                }
                dotViews.get(position).setImageResource(R.drawable.dian_green);
            }
        });
        // Pages are handed over only after the loop has built all of them.
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty so Back cannot skip the guide.
     */
    @Override
    public void onBackPressed() {
    }
}
