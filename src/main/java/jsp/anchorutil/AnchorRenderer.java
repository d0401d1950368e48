/*
 * Finds nearby blocks of type class_2246.field_23152 whose class_4969.field_23153 value is above
 * zero and outlines each one in a colour showing how dangerous it is. renderAnchorHUD keeps only
 * blocks whose centre lies within WARNING_DISTANCE of the player. For each one, the danger starts
 * from distance over MAX_DAMAGE_DISTANCE and is cut by cover from the first block a ray from the
 * eyes meets (BLAST_RESISTANCE) and by worn armour (ARMOR_PROTECTION plus enchantment levels).
 * renderAnchorDanger maps the result to colour and alpha through getDangerColor,
 * getDangerGradientColor and interpolateColor, then draws with AnchorBox. The client and both
 * tables are static and shared, and no state is kept between frames.
 */
package jsp.anchorutil;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4969;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class AnchorRenderer {
    /**
     * Fetched once when the class loads and reused by every call.
     */
    private static final class_310 client = class_310.method_1551();

    /**
     * Radius in blocks for both the scan cube (25 positions per side, 15625 in all) and the
     * straight-line distance check.
     */
    private static final int WARNING_DISTANCE = 12;
    /**
     * Distance at which baseDanger reaches zero; anchors between 8 and 12 blocks away are still
     * drawn, with zero danger.
     */
    private static final float MAX_DAMAGE_DISTANCE = 8.0f;
    /**
     * Cover factor for the first block hit by the ray; blocks not listed give 0.
     */
    private static final Map<class_2248, Float> BLAST_RESISTANCE = new HashMap<>();
    /**
     * Base armour share per item; items not listed give 0 before enchantment bonuses.
     */
    private static final Map<class_1792, Float> ARMOR_PROTECTION = new HashMap<>();
    
    static {
        BLAST_RESISTANCE.put(class_2246.field_10540, 0.9f);
        // This is the block type the scan looks for; calculateBlockProtection returns before its
        // table lookup when it hits this type, so this entry is never read.
        BLAST_RESISTANCE.put(class_2246.field_23152, 0.9f); 
        BLAST_RESISTANCE.put(class_2246.field_10471, 0.87f); 
        BLAST_RESISTANCE.put(class_2246.field_10445, 0.85f); 
        BLAST_RESISTANCE.put(class_2246.field_10340, 0.85f);
        BLAST_RESISTANCE.put(class_2246.field_28888, 0.9f);
        BLAST_RESISTANCE.put(class_2246.field_23869, 0.87f);
        BLAST_RESISTANCE.put(class_2246.field_10171, 0.8f);
        BLAST_RESISTANCE.put(class_2246.field_10566, 0.8f);
        BLAST_RESISTANCE.put(class_2246.field_10102, 0.8f);
        BLAST_RESISTANCE.put(class_2246.field_10255, 0.8f);
        
        ARMOR_PROTECTION.put(class_1802.field_8267, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8577, 0.0001f);
        ARMOR_PROTECTION.put(class_1802.field_8570, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8370, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8283, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8873, 0.001f);
        ARMOR_PROTECTION.put(class_1802.field_8218, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8313, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8743, 0.01f);
        ARMOR_PROTECTION.put(class_1802.field_8523, 0.04f);
        ARMOR_PROTECTION.put(class_1802.field_8396, 0.02f);
        ARMOR_PROTECTION.put(class_1802.field_8660, 0.01f);
        ARMOR_PROTECTION.put(class_1802.field_8862, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8678, 0.04f);
        ARMOR_PROTECTION.put(class_1802.field_8416, 0.01f);
        ARMOR_PROTECTION.put(class_1802.field_8753, 0.0f);
        ARMOR_PROTECTION.put(class_1802.field_8805, 0.018f);
        ARMOR_PROTECTION.put(class_1802.field_8058, 0.06f);
        ARMOR_PROTECTION.put(class_1802.field_8348, 0.03f);
        ARMOR_PROTECTION.put(class_1802.field_8285, 0.018f);
        ARMOR_PROTECTION.put(class_1802.field_22027, 0.02f);
        ARMOR_PROTECTION.put(class_1802.field_22028, 0.08f);
        ARMOR_PROTECTION.put(class_1802.field_22029, 0.05f);
        ARMOR_PROTECTION.put(class_1802.field_22030, 0.02f);
    }

    public static void renderAnchorHUD(WorldRenderContext context) {
        // The player and the world are both dereferenced throughout, so nothing is drawn until
        // both exist.
        if (client.field_1724 == null || client.field_1687 == null) 
        {
            return;
        }

        class_4587 matrices = context.matrixStack();
        class_4597 vertexConsumers = context.consumers();
        // Subtracted from block positions later so the box is placed relative to the camera.
        class_243 cameraPos = context.camera().method_19326();
        
        class_243 playerPos = client.field_1724.method_19538();
        class_243 playerEyePos = client.field_1724.method_33571();
        class_2338 playerBlockPos = client.field_1724.method_24515();

        // Visits every position offset by -12 to +12 on each axis around the player's block.
        class_2338.method_10097(
            playerBlockPos.method_10069(-WARNING_DISTANCE, -WARNING_DISTANCE, -WARNING_DISTANCE),
            playerBlockPos.method_10069(WARNING_DISTANCE, WARNING_DISTANCE, WARNING_DISTANCE)
        ).forEach(pos -> {
            if (client.field_1687.method_8320(pos).method_27852(class_2246.field_23152)) 
            {
                // The block state is read a second time here; blocks whose value is zero are
                // skipped.
                int charges = client.field_1687.method_8320(pos).method_11654(class_4969.field_23153);
                if (charges > 0) 
                {
                    // The block's position plus 0.5 on each axis is its centre, used for both
                    // distance and the cover ray.
                    class_243 anchorCenter = class_243.method_24954(pos).method_1031(0.5, 0.5, 0.5);
                    double distance = playerPos.method_1022(anchorCenter);
                    
                    // Corners of the scan cube lie up to about 20.8 blocks away (12 × √3), so this
                    // check trims the cube to a sphere of radius 12.
                    if (distance <= WARNING_DISTANCE) 
                    {
                        float blockProtection = calculateBlockProtection(playerEyePos, anchorCenter);
                        // The result depends only on the player, not on this anchor, so it is the
                        // same for every anchor in one frame.
                        float armorProtection = calculateArmorProtection(client.field_1724);
                        
                        renderAnchorDanger(matrices, vertexConsumers, pos.method_10062(), distance, blockProtection, armorProtection, cameraPos);
                    }
                }
            }
        });
    }

    // Uses the first block between the player's eyes and the anchor as cover.
    private static float calculateBlockProtection(class_243 playerEyePos, class_243 anchorCenter) 
    {
        // Ray from the eyes to the anchor centre, with the player as the context entity.
        class_3965 hitResult = client.field_1687.method_17742(new class_3959(
            playerEyePos,
            anchorCenter,
            class_3959.class_3960.field_17558,
            class_3959.class_242.field_1348,
            client.field_1724
        ));

        // Only a block hit gives cover; any other result returns 0.
        if (hitResult.method_17783() == class_239.class_240.field_1332) 
        {
            class_2338 hitPos = hitResult.method_17777();
            class_2248 hitBlock = client.field_1687.method_8320(hitPos).method_26204();

            
            // A hit on class_2246.field_10124 gives no cover.
            if (hitBlock == class_2246.field_10124) 
            {
                return 0.0f;
            }

            
            if (hitBlock == class_2246.field_23152) 
            {
                // The centre is turned back into its block position so the hit can be compared
                // with the target itself; reaching the target means nothing lay in between.
                class_243 anchorPos = class_243.method_24954(class_2338.method_49638(anchorCenter));
                class_243 hitBlockPos = class_243.method_24954(hitPos);
                if (hitBlockPos.equals(anchorPos)) 
                {
                    return 0.0f;
                }
                int charges = client.field_1687.method_8320(hitPos).method_11654(class_4969.field_23153);
                // A different anchor in the way gives 0.9 cover if its value is zero and none if
                // it still holds charges.
                if (charges == 0) 
                {
                    return 0.9f;
                }
                return 0.0f;
            }

            // Any other block gives its BLAST_RESISTANCE factor, or 0 if it is not listed.
            return BLAST_RESISTANCE.getOrDefault(hitBlock, 0.0f);
        }

        return 0.0f;
    }

    /**
     * Example: one listed piece at 0.04 with blast protection level 4 gives 0.04 + 4 × 0.02 = 0.12.
     * Further pieces add on until the 0.8 cap.
     */
    private static float calculateArmorProtection(class_1657 player) 
    {
        // A null player gives no protection.
        if (player == null) return 0.0f;

        float totalProtection = 0.0f;
        
        for (class_1799 armorStack : player.method_5661()) 
        {
            // Empty slots add nothing.
            if (armorStack.method_7960()) continue;
            
            class_1792 armorItem = armorStack.method_7909();
            float baseProtection = ARMOR_PROTECTION.getOrDefault(armorItem, 0.0f);
            
            // The match is on the item's string form, so any item containing "netherite" there
            // gets a fifth more before enchantments: 0.05 becomes 0.06.
            if (armorItem.toString().contains("netherite")) 
            {
                baseProtection *= 1.2f;
            }
            
            // The enchantment is looked up by id for each stack; if the lookup finds nothing, the
            // bonus is skipped.
            Optional<class_6880.class_6883<class_1887>> protectionEntry = client.field_1687.method_30349()
                .method_30530(class_7924.field_41265)
                .method_10223(class_2960.method_60655("minecraft", "protection"));
                
            if (protectionEntry.isPresent()) 
            {
                int protectionLevel = armorStack.method_58657().method_57536(protectionEntry.get());
                if (protectionLevel > 0) 
                {
                    // 0.01 per level, so Protection IV adds 0.04.
                    baseProtection += protectionLevel * 0.01f;
                }
            }
            
            Optional<class_6880.class_6883<class_1887>> blastProtectionEntry = client.field_1687.method_30349()
                .method_30530(class_7924.field_41265)
                .method_10223(class_2960.method_60655("minecraft", "blast_protection"));
                
            if (blastProtectionEntry.isPresent()) 
            {
                int blastProtectionLevel = armorStack.method_58657().method_57536(blastProtectionEntry.get());
                if (blastProtectionLevel > 0) 
                {
                    baseProtection += blastProtectionLevel * 0.02f;
                }
            }
            
            totalProtection += baseProtection;
        }
        
        // Capping at 0.8 means armour can remove at most 80% of the danger.
        totalProtection = Math.min(0.8f, totalProtection);
        
        return totalProtection;
    }

    private static void renderAnchorDanger(class_4587 matrices, class_4597 vertexConsumers, 
                                         class_2338 pos, double distance, float blockProtection, 
                                         float armorProtection, class_243 cameraPos) {
        // Linear falloff: distance 4 gives 1 − 4/8 = 0.5, and distance 8 or more gives 0.
        float baseDanger = 1.0f - Math.min(1.0f, (float)(distance / MAX_DAMAGE_DISTANCE));
        
        float dangerAfterBlocks = baseDanger;
        if (blockProtection > 0) {
            // Example: baseDanger 0.5 with cover 0.8 leaves 0.5 × 0.2 = 0.1, and armour 0.12 then
            // leaves 0.1 × 0.88 = 0.088.
            dangerAfterBlocks = baseDanger * (1.0f - blockProtection);
        }
        
        float finalDanger = dangerAfterBlocks * (1.0f - armorProtection);
        finalDanger = Math.max(0.0f, Math.min(1.0f, finalDanger));
        
        int color = getDangerColor(finalDanger, blockProtection, armorProtection, distance);
        // Alpha stays between 0.5 and 1: danger 0.088 gives 0.488, raised to 0.5, while danger 0.7
        // gives 1.1, clamped to 1.
        float alpha = Math.max(0.5f, Math.min(1.0f, finalDanger + 0.4f));
        
        float[] rgb = getRGBComponents(color);
        
        // Block coordinate plus 0.5, minus the camera, puts the box centre on the block centre in
        // camera-relative space.
        float x = (float)(pos.method_10263() - cameraPos.field_1352 + 0.5);
        float y = (float)(pos.method_10264() - cameraPos.field_1351 + 0.5);
        float z = (float)(pos.method_10260() - cameraPos.field_1350 + 0.5);
        
        AnchorBox.drawBox(matrices, vertexConsumers, x, y, z, rgb, alpha);
    }

    private static int getDangerColor(float finalDanger, float blockProtection, float armorProtection, double distance) 
    {
        
        // Cover of 0.8 or more selects a green shade whatever the danger; armour of 0.6 or more
        // gives pure green.
        if (blockProtection >= 0.8f) 
        {
            if (armorProtection >= 0.6f) 
            {
                return 0x00FF00;
            }
            // Example: armour 0.2 gives factor 0.8, so red becomes 102 × 0.8 = 81.6, truncated to
            // 81, giving 0x51FF00.
            return interpolateColor(0x00FF00, 0x66FF00, 1.0f - armorProtection);
        }
        // Cover from 0.4 up to 0.8 uses a shorter scale running from green-yellow to orange.
        if (blockProtection >= 0.4f) 
        {
            if (finalDanger >= 0.6f) 
            {
                // Example: danger 0.8 gives factor (0.8 − 0.6) / 0.4 = 0.5, halfway from yellow to
                // orange.
                return interpolateColor(0xFFFF00, 0xFF6600, (finalDanger - 0.6f) / 0.4f);
            }
            else if (finalDanger >= 0.2f) 
            {
                return interpolateColor(0x66FF00, 0xFFFF00, (finalDanger - 0.2f) / 0.4f);
            }
            return 0x66FF00;
        }
        return getDangerGradientColor(finalDanger);
    }

    /**
     * Splits 0..1 into six bands, each blending between its own two end colours, rising from green
     * at 0 to red at 1.
     */
    private static int getDangerGradientColor(float danger) 
    {
        danger = Math.max(0.0f, Math.min(1.0f, danger));
        int color;
        if (danger >= 0.9f) 
        {
            color = interpolateColor(0xFF3300, 0xFF0000, (danger - 0.9f) / 0.1f);
        }
        else if (danger >= 0.7f) 
        {
            color = interpolateColor(0xFF6600, 0xFF3300, (danger - 0.7f) / 0.2f);
        }
        else if (danger >= 0.5f) 
        {
            color = interpolateColor(0xFF9900, 0xFF6600, (danger - 0.5f) / 0.2f);
        }
        else if (danger >= 0.3f) 
        {
            color = interpolateColor(0xFFCC00, 0xFF9900, (danger - 0.3f) / 0.2f);
        }
        else if (danger >= 0.1f)
        {
            color = interpolateColor(0x99FF00, 0xFFCC00, (danger - 0.1f) / 0.2f);
        }
        else 
        {
            // Example: danger 0.05 gives factor 0.5, so red is 153 × 0.5 = 76.5, truncated to 76,
            // giving 0x4CFF00.
            color = interpolateColor(0x00FF00, 0x99FF00, danger / 0.10f);
        }
        return color;
    }

    private static int interpolateColor(int color1, int color2, float factor) 
    {
        // Clamping keeps factors outside 0..1 from pushing a channel past either end colour.
        factor = Math.max(0.0f, Math.min(1.0f, factor));
        
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        
        // The int cast truncates toward zero, so blended channels round down.
        int r = (int)(r1 + (r2 - r1) * factor);
        int g = (int)(g1 + (g2 - g1) * factor);
        int b = (int)(b1 + (b2 - b1) * factor);
        
        // Packed as 0xRRGGBB with no alpha byte; alpha is passed separately.
        return (r << 16) | (g << 8) | b;
    }

    private static float[] getRGBComponents(int color) 
    {
        // Each byte divided by 255 gives floats in 0..1, in the red, green, blue order drawBox
        // reads by index.
        return new float[]{
            ((color >> 16) & 0xFF) / 255.0f,
            ((color >> 8) & 0xFF) / 255.0f,
            (color & 0xFF) / 255.0f
        };
    }
}
