package com.Telsalor.butterfly;

import androidx.appcompat.app.AppCompatActivity;

/** Privacy page: shows the privacy text. */
public class InfoPage extends AppCompatActivity {
    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
