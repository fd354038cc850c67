package app.ui;

/**
 * Provides endpoints of the "mp" kind.
 */
public class MpEndpointProvider extends AbstractEndpointProvider
{

    protected DiagramElement2 createEndpoint()
    {
        // The endpoint id is the fixed string "end2_mp".
        MpEndpoint endpoint = new MpEndpoint("end2_" + "mp");
        return endpoint;
    }

}
