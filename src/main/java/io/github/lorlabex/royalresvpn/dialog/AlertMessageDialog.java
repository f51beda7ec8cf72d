/*
 * Shows a modal alert built from strings passed to the constructor: a title, a message body, and
 * an optional link button with its own label and target URL. The constructor only stores the
 * values. onCreate inflates the layout, looks up the four text views and copies the stored strings
 * into them, so the values must be set before the dialog is first shown.
 */
package io.github.lorlabex.royalresvpn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import io.github.lorlabex.royalresvpn.R;

public class AlertMessageDialog extends Dialog {
    TextView AlertTitle,closeDialog,openAlertLink,contentMessage;
    String alertTitleStr;
    String contentMessageStr;
    String contentUrl;
    String linkTitle;
    boolean openAlertShow = false;
    /**
     * When openAlertShow is false, linkTitle and contentUrl are still stored and the label is
     * still set, but the link button is GONE and cannot be clicked.
     */
    public AlertMessageDialog(Context context, String linkTitle, String alertTitleStr,String contentMessageStr,boolean openAlertShow, String contentUrl) {
        super(context);
        this.alertTitleStr = alertTitleStr;
        this.contentMessageStr = contentMessageStr;
        this.contentUrl = contentUrl;
        this.linkTitle = linkTitle;
        this.openAlertShow = openAlertShow;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_message_dialog);
        // This runs after setContentView so the window spans the full screen width while its
        // height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AlertTitle = findViewById(R.id.AlertTitle);
        contentMessage = findViewById(R.id.contentMessage);
        closeDialog = findViewById(R.id.closeDialog);
        openAlertLink = findViewById(R.id.openAlertLink);

        AlertTitle.setText(alertTitleStr);
        contentMessage.setText(contentMessageStr);

        openAlertLink.setText(linkTitle);
        openAlertLink.setVisibility(openAlertShow?View.VISIBLE:View.GONE);
        openAlertLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    try{
					// Any exception, such as ActivityNotFoundException when no app handles the
					// URI, is caught and shown as a long toast with the exception message instead
					// of crashing.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contentUrl));
					getContext().startActivity(browserIntent);

				}catch(Exception e){
					Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
				}

            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });

    }
}
