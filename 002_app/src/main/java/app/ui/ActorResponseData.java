/*
 * Typed access to two text entries, the actor input and the system response, each kept under its
 * own fixed key in the inherited get/put store.
 */
package app.ui;

public class ActorResponseData extends AbstractTextProvider {
    public String getActorInput() {
        return super.get("ACTOR_INPUT");
    }

    public void setActorInput(String value) {
        super.put("ACTOR_INPUT", value);
    }

    public String getSystemResponse() {
        return super.get("SYSTEM_RESPONSE");
    }

    public void setSystemResponse(String value) {
        super.put("SYSTEM_RESPONSE", value);
    }

    /**
     * Any key yields an empty string here.
     */
    public String getDefaultValue(String key) {
        return "";
    }
}
