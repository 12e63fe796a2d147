// Stand-in for the pinchtozoom library's ImageMatrixTouchHandler, which no reachable registry
// serves; written from this app's calls only.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Touch listener for an ImageView: pinching zooms the image around the fingers and dragging moves
 * it. On the first touch the view switches to ScaleType.MATRIX, starting from the matrix its scale
 * type had produced; the image is never made smaller than that fit nor more than MAX_ZOOM times it.
 */
public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private static final float MAX_ZOOM = 5f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private ImageView imageView;
    private float minScale;
    private float lastX;
    private float lastY;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // Keep the result between the fitted size and MAX_ZOOM times it.
                factor = Math.max(minScale / scale, Math.min(factor, minScale * MAX_ZOOM / scale));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) {
            return false;
        }
        ImageView image = (ImageView) view;
        if (image != imageView || image.getScaleType() != ImageView.ScaleType.MATRIX) {
            imageView = image;
            matrix.set(image.getImageMatrix());
            minScale = currentScale();
            image.setScaleType(ImageView.ScaleType.MATRIX);
            image.setImageMatrix(matrix);
        }
        scaleDetector.onTouchEvent(event);

        // Dragging follows the first finger that stays down: when that one lifts, the next takes over.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        float x = event.getX(index);
        float y = event.getY(index);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            matrix.postTranslate(x - lastX, y - lastY);
            image.setImageMatrix(matrix);
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
