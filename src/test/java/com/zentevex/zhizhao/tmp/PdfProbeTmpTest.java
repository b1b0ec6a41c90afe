package com.zentevex.zhizhao.tmp;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import com.zentevex.zhizhao.AppTestCase;
import org.junit.Test;
import java.io.File;
public class PdfProbeTmpTest extends AppTestCase {
    @Test public void probe() throws Throwable {
        try {
            PdfRenderer r = new PdfRenderer(ParcelFileDescriptor.open(new File("/tmp/pdfprobe/t.pdf"), ParcelFileDescriptor.MODE_READ_ONLY));
            System.out.println("PROBE pages=" + r.getPageCount());
            PdfRenderer.Page p = r.openPage(0);
            System.out.println("PROBE w=" + p.getWidth());
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(100,50,android.graphics.Bitmap.Config.ARGB_8888);
            p.render(b,null,null,PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            System.out.println("PROBE rendered");
        } catch (Throwable t) { System.out.println("PROBE fail " + t); }
        try { System.out.println("PROBE assets " + java.util.Arrays.toString(org.robolectric.RuntimeEnvironment.getApplication().getAssets().list(""))); } catch (Throwable t) { System.out.println("PROBE assets fail " + t); }
    }
}
