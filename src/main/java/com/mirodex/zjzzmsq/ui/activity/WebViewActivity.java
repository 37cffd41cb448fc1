/*
 * Shows a web page under a title, both taken from the launching intent's "title" and "web_url"
 * extras. Without a URL extra only the title is set and nothing is loaded. Toolbar navigation
 * closes the screen.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.view.LayoutInflater;

import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity {
    ActivityWebviewBinding binding;

    @Override
    protected void initView() {
        binding = ActivityWebviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        if (getIntent().getStringExtra("web_url")!=null){
            String url = getIntent().getStringExtra("web_url");
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }
}
