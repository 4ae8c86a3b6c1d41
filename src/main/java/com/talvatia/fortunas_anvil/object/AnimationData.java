/*
 * Describes one sprite-sheet animation and draws one frame of it per call, from a tick counter
 * kept by the caller. Frames are equal width-by-height cells laid out in one row or one column.
 * Once the counter passes the last frame, onFinished runs instead of drawing.
 */
package com.talvatia.fortunas_anvil.object;

import com.talvatia.fortunas_anvil.util.GraphicsBlitHelper;

import java.util.concurrent.Callable;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public class AnimationData {
    public final class_2960 id;
    public final int width;
    public final int height;
    public final int frames;
    public final int ticksPerFrame;
    public final Callable onFinished;

    public boolean verticalSpriteSheet = false;

    public AnimationData(class_2960 id, int width, int height, boolean verticalSpriteSheet, int frames, int ticksPerFrame, Callable onFinished) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.verticalSpriteSheet = verticalSpriteSheet;
        this.frames = frames;
        this.ticksPerFrame = ticksPerFrame;
        this.onFinished = onFinished;
    }

    public void run(class_332 guiGraphics, int posX, int posY, int currentFrame) {
        // Integer division: currentFrame 7 with ticksPerFrame 3 gives frame 2. A ticksPerFrame of
        // 0 throws ArithmeticException.
        int frame = currentFrame / ticksPerFrame;

        // With frames 4 and ticksPerFrame 3 the animation ends at currentFrame 12, and every later
        // call invokes onFinished again; any exception it throws is only printed.
        if (currentFrame >= frames * ticksPerFrame) {
            try {
                onFinished.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Draw the animation behind the other GUI elements
            GraphicsBlitHelper.forcedZLevel = -1;

            if (verticalSpriteSheet) {
                // On a vertical sheet the texture is width by height*frames, so frame 2 of a
                // 32-high animation starts at v 64.
                guiGraphics.method_25293(id, posX, posY, width, height, 0.0F, frame * height, width, height, width, height * frames);
            } else {
                guiGraphics.method_25293(id, posX, posY, width, height, frame * width, 0.0F, width, height, width * frames, height);
            }

            GraphicsBlitHelper.forcedZLevel = 0;
        }
    }
}
