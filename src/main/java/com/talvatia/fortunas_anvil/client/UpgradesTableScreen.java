/*
 * Client screen for the upgrades table that draws the background, an upgrade button calling the
 * menu's upgrade method, and the success chance when the slots allow an upgrade. Outcome
 * animations arrive through a listener on the menu's animationEvents, which sets the running
 * animation and starts it at frame 1. Each tick then advances the frame, each render draws it, and
 * each animation's callback resets the state to NONE and frame 0.
 */
package com.talvatia.fortunas_anvil.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.talvatia.fortunas_anvil.core.Upgrader;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;
import com.talvatia.fortunas_anvil.object.AnimationData;
import com.talvatia.fortunas_anvil.object.RunningAnimation;
import com.talvatia.fortunas_anvil.registry.Registry;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class UpgradesTableScreen extends class_465<UpgradesTableMenu> {
    public static class_2960 background = Registry.id("textures/gui/fortunas_anvil_gui.png");
    private class_4185 upgradeButton;

    /**
     * Shared animation state that the menu listener, the tick and the animation callbacks write
     * and rendering reads; NONE means nothing is drawn.
     */
    private RunningAnimation runningAnimation = RunningAnimation.NONE;
    private int currentAnimationFrame = 0;

    private AnimationData successAnimation = new AnimationData(
            Registry.id("textures/gui/anim/success.png"),
            174,
            87,
            true,
            10,
            2,
            () -> {
                runningAnimation = RunningAnimation.NONE;
                currentAnimationFrame = 0;
                return null;
            }
    );

    private AnimationData failAnimation = new AnimationData(
            Registry.id("textures/gui/anim/fail.png"),
            174,
            87,
            true,
            10,
            2,
            () -> {
                runningAnimation = RunningAnimation.NONE;
                currentAnimationFrame = 0;
                return null;
            }
    );

    public UpgradesTableScreen(UpgradesTableMenu upgradesTableMenu, class_1661 inventory, class_2561 component) {
        super(upgradesTableMenu, inventory, component);
        this.field_2792 = 174;
        this.field_2779 = 170;
        // Moves the player inventory label far off screen so it is not visible.
        this.field_25270 = -99999;
        upgradesTableMenu.animationEvents.add(animation -> {
            runningAnimation = animation;
            currentAnimationFrame = 1;
        });
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The button sits at a fixed offset from the GUI's top-left corner, so it is rebuilt on
        // each init after super.init has recomputed that corner.
        upgradeButton = class_4185.method_46430(class_2561.method_43471("gui.fortunas_anvil.fortunas_anvil_gui.button_upgrade"), s -> this.field_2797.upgrade())
                .method_46433(field_2776 + 80, field_2800 + 38)
                .method_46432(30)
                .method_46431();
        method_37063(upgradeButton);
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The texture size is given as the GUI size, 174 by 170, so the whole image is drawn once
        // at the screen origin without scaling.
        guiGraphics.method_25290(background, this.field_2776, this.field_2800, 0.0F, 0.0F, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
        RenderSystem.disableBlend();
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_25420(guiGraphics);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        this.method_2380(guiGraphics, mouseX, mouseY);

        // This is recomputed every frame, so the button is enabled and the chance label appears as
        // soon as the slot contents allow an upgrade.
        boolean canUpgrade = Upgrader.simpleValidatePlayerCanTakeItem(field_2797.inputSlot, field_2797.materialSlot);

        // Guards against a render while the button has not been created yet.
        if (upgradeButton != null) {
            upgradeButton.field_22763 = canUpgrade;
        }

        if (canUpgrade) {
            float successChance = Upgrader.getSuccessRate(field_2797.inputSlot.method_7677(), field_2797.catalystSlot);
            // For example, a rate of 0.755 prints as 75.50%.
            String formattedSuccessChance = String.format("%.2f", successChance * 100) + "%";
            class_2561 successChanceLabel = class_2561.method_43469("gui.fortunas_anvil.fortunas_anvil_gui.success_chance", formattedSuccessChance);
            guiGraphics.method_27534(this.field_22793, successChanceLabel, field_2776 + field_2792 / 2, field_2800 + 4, 0xFFFFFF);
        }

        if (runningAnimation != RunningAnimation.NONE) {
            runAnimations(guiGraphics);
        }
    }

    private void runAnimations(class_332 guiGraphics) {
        if (runningAnimation == RunningAnimation.SUCCESS) {
            // The animation is centred horizontally on the GUI. Vertically it starts 85 pixels
            // down (170 / 2) and is then raised by half the animation's height and a further 42.
            successAnimation.run(guiGraphics, field_2776 + field_2792 / 2 - successAnimation.width / 2, field_2800 + field_2779 / 2 - successAnimation.height / 2 - 42, currentAnimationFrame);
        } else if (runningAnimation == RunningAnimation.FAILURE) {
            failAnimation.run(guiGraphics, field_2776 + field_2792 / 2 - failAnimation.width / 2, field_2800 + field_2779 / 2 - failAnimation.height / 2 - 42, currentAnimationFrame);
        } else {
            // Any other state is reset so that rendering stops drawing.
            runningAnimation = RunningAnimation.NONE;
            currentAnimationFrame = 0;
        }
    }

    @Override
    public void method_37432() {
        super.method_37432();

        // Frames advance once per screen tick rather than per render call, so playback speed does
        // not depend on frame rate.
        if (runningAnimation != RunningAnimation.NONE) {
            // Next frame
            currentAnimationFrame++;
        }
    }
}
