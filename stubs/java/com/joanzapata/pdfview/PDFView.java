package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for android-pdfview's PDFView (com.joanzapata.pdfview): fromAsset(name).load() copies the
 * asset to the cache, opens it with the platform PdfRenderer and shows its pages one under another
 * as bitmaps at the view's width, in a scrolling column. If the file cannot be opened or rendered,
 * the view stays empty (the page count stays 0).
 */
public class PDFView extends ScrollView {
    private final LinearLayout mPages;
    private int mPageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return mPageCount;
    }

    private void load(String assetName) {
        mPages.removeAllViews();
        mPageCount = 0;
        try {
            File file = new File(getContext().getCacheDir(), assetName);
            try (InputStream in = getContext().getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            mPageCount = renderer.getPageCount();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            // Every page is rendered into one full-width bitmap at once, and pages cannot be
            // zoomed. The library draws only the parts of pages in view and supports pinch and
            // double-tap zoom.
            for (int i = 0; i < mPageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                int height = page.getWidth() > 0 ? page.getHeight() * width / page.getWidth() : width;
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                mPages.addView(imageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            renderer.close();
        } catch (Exception | LinkageError e) {
            Log.w("PDFView", "cannot show " + assetName, e);
        }
    }

    /** Stand-in for PDFView.Configurator: what to show; load() shows it. */
    public class Configurator {
        private final String mAssetName;

        private Configurator(String assetName) {
            mAssetName = assetName;
        }

        public void load() {
            PDFView.this.load(mAssetName);
        }
    }
}
