/*
 * Lets the user pick one of three membership plans and move on to the payment screen.
 * selectMoneyType records the chosen index and repaints the three plan rows so that only the
 * chosen one is highlighted. initView calls it with 0, so the first row starts selected. The open
 * button starts PrePayActivity.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.databinding.ActivityVipCenterBinding;

public class VipCenterActivity extends BaseActivity {
    ActivityVipCenterBinding binding;
    /**
     * Values 0, 1 and 2 stand for the layout90, layout180 and layout360 rows, in that order.
     */
    int selectIndex = 0;

    @Override
    protected void initView() {
        binding = ActivityVipCenterBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        selectMoneyType(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        binding.navLeftItem.setOnClickListener(v -> {
            finish();
        });
        binding.openBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PrePayActivity.class);
            mContext.startActivity(intent);
        });

        binding.layout90.setOnClickListener(v -> {
            selectMoneyType(0);
        });

        binding.layout180.setOnClickListener(v -> {
            selectMoneyType(1);
        });
        binding.layout360.setOnClickListener(v -> {
            selectMoneyType(2);
        });
    }


    /**
     * Any index outside 0–2 is still stored, but it matches no case, so the row colors stay as
     * they were.
     */
    public void selectMoneyType(int index) {
        selectIndex = index;
        // The H colors mark the chosen row and the N colors the other two; the pair is swapped.
        // For index 1, layout180 gets a white background with #101F5B text, while layout90 and
        // layout360 get #101F5B backgrounds with white text.
        int HTitle = Color.parseColor("#101F5B");
        int NTitle = Color.parseColor("#FFFFFF");
        int HBGColor = Color.parseColor("#FFFFFF");
        int NBGColor = Color.parseColor("#101F5B");

        switch (selectIndex) {
            case 0:
                binding.title90.setTextColor(HTitle);
                binding.layout90.setBackgroundColor(HBGColor);
                binding.title180.setTextColor(NTitle);
                binding.layout180.setBackgroundColor(NBGColor);
                binding.title360.setTextColor(NTitle);
                binding.layout360.setBackgroundColor(NBGColor);
                break;
            case 1:
                binding.title90.setTextColor(NTitle);
                binding.layout90.setBackgroundColor(NBGColor);
                binding.title180.setTextColor(HTitle);
                binding.layout180.setBackgroundColor(HBGColor);
                binding.title360.setTextColor(NTitle);
                binding.layout360.setBackgroundColor(NBGColor);
                break;
            case 2:
                binding.title90.setTextColor(NTitle);
                binding.layout90.setBackgroundColor(NBGColor);
                binding.title180.setTextColor(NTitle);
                binding.layout180.setBackgroundColor(NBGColor);
                binding.title360.setTextColor(HTitle);
                binding.layout360.setBackgroundColor(HBGColor);
                break;
        }
    }
}
