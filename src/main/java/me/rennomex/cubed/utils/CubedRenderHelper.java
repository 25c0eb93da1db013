package me.rennomex.cubed.utils;

import org.lwjgl.util.vector.Matrix3f;
import org.lwjgl.util.vector.Vector3f;

import unnamed.EntityPlayer;
import unnamed.MathHelper;
import unnamed.Tessellator;

public class CubedRenderHelper {
    /**
     * Gets the screen coordinates as x and y percents, and z depth, of a point in the world.
     * 
     * @param width - window width
     * @param height - window height
     * @param fov - in degrees
     */
    public static Vector3f projectPoint(int width, int height, float fov, EntityPlayer player, Vector3f point) {
        
        double degToRad = Math.PI/180D;
        double yaw = -player.rotationYaw*degToRad;
        double pitch = player.rotationPitch*degToRad;
        double roll = 0d*degToRad;
        
        // Position relative to the player, found by translation only. Rotation is left to the
        // matrix.
        Vector3f viewedPos = new Vector3f((float)(point.x-player.posX), (float)(point.y-player.posY), (float)(point.z-player.posZ));
        
        Matrix3f projectionMatrix = getProjectionMatrix((float)yaw,(float)pitch,(float)roll,width,height,fov);
        
        Vector3f projectedPos = new Vector3f();
        Matrix3f.transform(projectionMatrix, viewedPos, projectedPos);
        
        // Perspective divide: x and y are divided by depth, and z keeps the depth. A projected
        // depth of 0 gives infinite or NaN x and y.
        Vector3f returnVec = new Vector3f(projectedPos.x/projectedPos.z, projectedPos.y/projectedPos.z, projectedPos.z);
        
        return returnVec;
    }
    
    /**
     * Returns the projection matrix, corresponding to a player's viewing angle, to project an object onto the screen.
     * The projectionMatrix takes a viewed point and turns it into the screen coordinates by percent of the screen multiplied by the z depth.
     * 
     * @param roll - should be zero in Minecraft
     * @param width - window width
     * @param height - window height
     * @param fov - in degrees
     * @return The projection matrix
     */
    public static Matrix3f getProjectionMatrix(float yaw, float pitch, float roll, float width, float height, float fov) {
        Matrix3f projectionMatrix = new Matrix3f();
        projectionMatrix.setZero();
        
        // These exponents set how width, height and fov enter the scales. With both width
        // exponents at 0, width has no effect.
        float widthInf = 0;
        float widthToHeightInf = 0;
        float heightInf = 1;
        float heightToWidthInf = 1;
        float fovWidthInf = 1.5f;
        float fovHeightInf = .5f;
        
        // Both scales reduce to -height*100 / (2*fov^1.5 / k), with k = 8.8 for x and 8.5 for y.
        // For example, height 480 and fov 70 give xMul ≈ -360.6 and yMul ≈ -348.3.
        float xMul = (float)-(Math.pow(width, widthInf)*Math.pow(height, heightToWidthInf)*100d/(2*Math.pow(fov, fovWidthInf)/(44f/5f)));
        float yMul = (float)-(Math.pow(height, heightInf)*Math.pow(width, widthToHeightInf)*100d/(2*fov*Math.pow(fov, fovHeightInf)/(17f/2f)));
        
        // m00, m10 and m20 produce output x, scaled by xMul. The m?1 entries produce y with yMul,
        // and the m?2 entries produce depth with no scale.
        projectionMatrix.m00 = MathHelper.cos(yaw)*MathHelper.cos(roll)*xMul;
        projectionMatrix.m10 = MathHelper.cos(yaw)*MathHelper.sin(roll)*xMul;
        projectionMatrix.m20 = -MathHelper.sin(yaw)*xMul;
        
        projectionMatrix.m01 = (MathHelper.sin(pitch)*MathHelper.sin(yaw)*MathHelper.cos(roll)-MathHelper.cos(pitch)*MathHelper.sin(roll))*yMul;
        projectionMatrix.m11 = (MathHelper.sin(pitch)*MathHelper.sin(yaw)*MathHelper.sin(roll)+MathHelper.cos(pitch)*MathHelper.cos(roll))*yMul;
        projectionMatrix.m21 = MathHelper.sin(pitch)*MathHelper.cos(yaw)*yMul;
        
        projectionMatrix.m02 = MathHelper.cos(pitch)*MathHelper.sin(yaw)*MathHelper.cos(roll)+MathHelper.sin(pitch)*MathHelper.sin(roll);
        projectionMatrix.m12 = MathHelper.cos(pitch)*MathHelper.sin(yaw)*MathHelper.sin(roll)-MathHelper.sin(pitch)*MathHelper.cos(roll);
        projectionMatrix.m22 = MathHelper.cos(pitch)*MathHelper.cos(yaw);
        
        return projectionMatrix;
    }
    
    /**
     * Gets the world's coordinates of a coordinate on the screen.
     * 
     * @param width - window width
     * @param height - window height
     * @param fov - in degrees
     * @param point - screen coordinates as percent x and y, and depth (z).
     */
    public static Vector3f getWorldCoords(int width, int height, float fov, EntityPlayer player, Vector3f point) {
        
        double degToRad = Math.PI/180D;
        double yaw = -player.rotationYaw*degToRad;
        double pitch = player.rotationPitch*degToRad;
        double roll = 0d*degToRad;
        
        Matrix3f inverseProjectionMatrix = getInverseProjectionMatrix((float)yaw,(float)pitch,(float)roll,width,height,fov);
        
        // Undoes projectPoint's divide by multiplying x and y by depth again before the inverse
        // transform.
        Vector3f perspectivelessPoint = new Vector3f(point.x*point.z, point.y*point.z, point.z);
        
        Vector3f worldCoords = new Vector3f();
        Matrix3f.transform(inverseProjectionMatrix, perspectivelessPoint, worldCoords);

        // Adds the player position back, mirroring the subtraction in projectPoint.
        worldCoords.x = (float) (worldCoords.x + player.posX);
        worldCoords.y = (float) (worldCoords.y + player.posY);
        worldCoords.z = (float) (worldCoords.z + player.posZ);
        
        return worldCoords;
    }
    
    /**
     * Returns the inverse of the projection matrix from {@link #getProjectionMatrix}, turning screen coordinates
     * multiplied by the z depth back into a viewed point.
     * 
     * @param roll - should be zero in Minecraft
     * @param width - window width
     * @param height - window height
     * @param fov - in degrees
     * @return The inverse projection matrix
     */
    public static Matrix3f getInverseProjectionMatrix(float yaw, float pitch, float roll, float width, float height, float fov) {
        // invert() works in place on a new matrix. If the matrix is singular, for example height 0
        // zeroes both scales, it returns null.
        return (Matrix3f)getProjectionMatrix(yaw, pitch, roll, width, height, fov).invert();
    }
    
    /**
     * Draws a cube of the given half-size, each face's extent scaled by {@code in}.
     * 
     * @param in - scale of each face within the cube's size
     * @param lined - true for lines, false for textured surfaces
     */
    public static void drawNormalCube(Tessellator tessellator, float size, float in, boolean lined) {
        // back
        if (lined) {
            // Mode 3 is GL_LINE_STRIP, so each face is its own strip through its four corners.
            tessellator.startDrawing(3);
        } else {
            // In quad mode all six faces go into one batch, which only the final draw() sends.
            tessellator.startDrawingQuads();
        }
        // Each face lies on the cube's surface with its extent scaled by in. For example, size 1
        // and in 0.5 give a back face at z = -1 spanning -0.5 to 0.5.
        tessellator.addVertex(-size*in, -size*in, -size);
        tessellator.addVertex(size*in, -size*in, -size);
        tessellator.addVertex(size*in, size*in, -size);
        tessellator.addVertex(-size*in, size*in, -size);
        if (lined) {
            tessellator.draw();
        }
        
        // front
        if (lined) {
            tessellator.startDrawing(3);
        }
        tessellator.addVertex(-size*in, -size*in, size);
        tessellator.addVertex(-size*in, size*in, size);
        tessellator.addVertex(size*in, size*in, size);
        tessellator.addVertex(size*in, -size*in, size);
        if (lined) {
            tessellator.draw();
        }
        
        // left
        if (lined) {
            tessellator.startDrawing(3);
        }
        tessellator.addVertex(-size, -size*in, -size*in);
        tessellator.addVertex(-size, size*in, -size*in);
        tessellator.addVertex(-size, size*in, size*in);
        tessellator.addVertex(-size, -size*in, size*in);
        if (lined) {
            tessellator.draw();
        }

        // right
        if (lined) {
            tessellator.startDrawing(3);
        }
        tessellator.addVertex(size, -size*in, -size*in);
        tessellator.addVertex(size, -size*in, size*in);
        tessellator.addVertex(size, size*in, size*in);
        tessellator.addVertex(size, size*in, -size*in);
        if (lined) {
            tessellator.draw();
        }

        // top
        if (lined) {
            tessellator.startDrawing(3);
        }
        tessellator.addVertex(-size*in, size, -size*in);
        tessellator.addVertex(size*in, size, -size*in);
        tessellator.addVertex(size*in, size, size*in);
        tessellator.addVertex(-size*in, size, size*in);
        if (lined) {
            tessellator.draw();
        }

        // bottom
        if (lined) {
            tessellator.startDrawing(3);
        }
        tessellator.addVertex(-size*in, -size, -size*in);
        tessellator.addVertex(-size*in, -size, size*in);
        tessellator.addVertex(size*in, -size, size*in);
        tessellator.addVertex(size*in, -size, -size*in);
        // Runs in both modes: it ends the last line strip or sends the single quad batch.
        tessellator.draw();
    }
}
