/*
 * Implements the loader interface's four image methods. Each builds an options object from the
 * requested size, with a placeholder drawable in the first pair, and passes it with the URI and
 * the target ImageView through a call chain started from the context. The last method always
 * returns true.
 */
package app.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageLoaderImpl implements d.m.a.a.a_2 {

    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // The placeholder and a square size of resize by resize go into the options; the next
        // method builds identical options and differs only in the call after e(context).
        d.b.a.h.i_2 options = new d.b.a.h.i_2().b().c(placeholder).b(resize, resize);
        d.b.a.b_2.e(context).b().a(uri).a(options).a(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        d.b.a.h.i_2 options = new d.b.a.h.i_2().b().c(placeholder).b(resize, resize);
        d.b.a.b_2.e(context).e().a(uri).a(options).a(imageView);
    }

    @Override
    public void a(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Unlike the method below, this one also passes the HIGH constant into the options and has
        // no extra call after e(context).
        d.b.a.h.i_2 options = new d.b.a.h.i_2().b().b(width, height).a(d.b.a.k.HIGH);
        d.b.a.b_2.e(context).a(uri).a(options).a(imageView);
    }

    @Override
    public void b(Context context, int width, int height, ImageView imageView, Uri uri) {
        d.b.a.h.i_2 options = new d.b.a.h.i_2().b().b(width, height);
        d.b.a.b_2.e(context).e().a(uri).a(options).a(imageView);
    }

    @Override
    public boolean a() {
        return true;
    }

}
