/*
 * A common AppCompatActivity base for screens that adds no behavior of its own.
 */
package io.github.lorlabex.royalresvpn;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
