/*
 * Registers AnchorRenderer.renderAnchorHUD with Fabric's AFTER_TRANSLUCENT world-render event at
 * client start, so the outlines draw each frame.
 */
package jsp.anchorutil;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class AnchorUtil implements ClientModInitializer 
{
    @Override
    public void onInitializeClient() 
    {
        WorldRenderEvents.AFTER_TRANSLUCENT.register(AnchorRenderer::renderAnchorHUD);
    }
}
