/*
 * Rotates a view in 3D about its own center, moving the X, Y and Z angles linearly from their
 * start to their end values over the animation. initialize records the center and creates the
 * Camera, and applyTransformation uses both on every frame. The framework must therefore call
 * initialize before any frame is applied.
 */
package app.tools;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Flip3DAnimation extends Animation {
    public final float startRotationX;
    public final float endRotationX;
    public final float startRotationY;
    public final float endRotationY;
    public final float startRotationZ;
    public final float endRotationZ;

    public Camera camera;

    /**
     * Pivot values are the view's center in pixels, set in initialize. Integer division drops the
     * half pixel for odd sizes, so a width of 101 gives 50.
     */
    public int pivotY = 0;
    public int pivotX = 0;

    public Matrix matrix;

    public Flip3DAnimation(float startRotationX, float endRotationX, float startRotationY, float endRotationY, float startRotationZ, float endRotationZ) {
        this.startRotationX = startRotationX;
        this.endRotationX = endRotationX;
        this.startRotationY = startRotationY;
        this.endRotationY = endRotationY;
        this.startRotationZ = startRotationZ;
        this.endRotationZ = endRotationZ;

        matrix = new Matrix();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        this.pivotX = width/2;
        this.pivotY = height/2;
        this.camera = new Camera();
    }

    @Override
    public void applyTransformation(float normTime, Transformation transforms) {

        final Matrix matrix = transforms.getMatrix();

        // Each angle is linear in normTime. For example, with a start of 0 and an end of 180,
        // normTime 0.5 gives a rotationX of 90.
        float rotationX = startRotationX + ((endRotationX - startRotationX) * normTime);
        float rotationY = startRotationY + ((endRotationY - startRotationY) * normTime);
        float rotationZ = startRotationZ + ((endRotationZ - startRotationZ) * normTime);

        // save and restore reset the Camera every frame, so each frame's rotation starts from zero
        // and angles do not accumulate.
        camera.save();
        camera.rotateX(rotationX);
        camera.rotateY(rotationY);
        camera.rotateZ(rotationZ);
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the view's center to the origin before the rotation and back afterwards makes it
        // turn about its center rather than its top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
