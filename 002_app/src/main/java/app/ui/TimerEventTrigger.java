package app.ui;

/**
 * The timer trigger of an event ("BPTimerTrigger"): its time cycle and time date, as text.
 */
public class TimerEventTrigger extends GenericModelElement {

    public TimerEventTrigger(ElementType2 elementType) {
        super(elementType);
    }

    public String getTimeCycle() {
        // The value is kept as the text given and is not parsed here.
        return getModelPropertyAsString("timeCycle");
    }

    public void setTimeCycle(String value) {
        setModelPropertyAsString("timeCycle", value);
    }

    public String getTimeDate() {
        return getModelPropertyAsString("timeDate");
    }

    public void setTimeDate(String value) {
        setModelPropertyAsString("timeDate", value);
    }
}
