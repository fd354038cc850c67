/*
 * Endpoint provider whose endpoints are MpEndpoint instances named end2_mp.
 */
package app.ui;

public class MpEndpointProvider extends AbstractEndpointProvider
{

    protected DiagramElement2 createEndpoint()
    {
        return new MpEndpoint("end2_" + "mp");
    }

}
