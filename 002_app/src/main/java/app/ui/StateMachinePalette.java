/*
 * Fills the state-diagram palette with items and picks one of two element sets from the project's
 * state machine version option. When the option is exactly "2.x" it registers the states, pseudo
 * states, final state, region and transition of the first set. Any other value, null included,
 * registers the second set of states, points, synchronization bars and transition. Items are
 * created the first time they are needed and kept in fields, so later calls reuse the same objects
 * and whatever settings were made on them. Both paths end by registering a palette customizer for
 * this palette.
 */
package app.ui;

class StateMachinePalette extends PaletteBase {

	@Override
	public String getName() {
		return "State Machine";
	}

	@Override
	public String getKind() {
		// The kind follows getDiagramType, so a subclass that overrides getDiagramType changes
		// both values.
		return getDiagramType();
	}

	@Override
	public String getDiagramType() {
		return "StateDiagram";
	}

	/**
	 * These items are used only when the version option is "2.x". Each stays null until the first
	 * such call to registerElementTypes.
	 */
	private ClassifierItem entryPoint;
	private PaletteItem transition2;
	private ClassifierItem exitPoint;
	private ClassifierItem state2;
	private ClassifierItem initialPseudoState;
	private ClassifierItem submachineState2;
	private ClassifierItem region;
	private ClassifierItem terminate;
	private ClassifierItem shallowHistory;
	private ClassifierItem deepHistory;
	private ClassifierItem junction;
	private ClassifierItem join;
	private ClassifierItem choice;
	private ClassifierItem fork;
	private ClassifierItem finalState2;

	/**
	 * These items are used for any other version value. They are also created on first use and
	 * kept across calls.
	 */
	private ClassifierItem initialState;
	private ClassifierItem finalState;
	private ClassifierItem junctionPoint;
	private ClassifierItem dynamicPoint;
	private ClassifierItem historyState;
	private PaletteItem transition;
	private ClassifierItem synchState;
	private ClassifierItem verticalSynchronization;
	private ClassifierItem submachineState;
	private ClassifierItem callState;
	private ClassifierItem stubState;
	private ClassifierItem concurrentState;
	private ClassifierItem horizontalSynchronization;
	private ClassifierItem actionState;
	private ClassifierItem state;

	@Override
	public void registerElementTypes(Container2 palette, DiagramContext2 context) {
		// This string is given to every item created here and to the customizer registration. It
		// matches what getDiagramType returns.
		String kind = "StateDiagram";
		// Only an exact "2.x" string picks the first set. Calling equals on the literal means a
		// null version falls through to the second set without error.
		if ("2.x".equals(context.getProject().getOptions().getStateMachineVersion())) {
			// Each field is created once. Later calls skip creation, so settings made on an item,
			// such as the hidden label and disabled state of the entry and exit points, carry
			// over.
			if (this.entryPoint == null) {
				this.entryPoint = new ClassifierItem("EntryPoint", kind);
				this.entryPoint.setIconId(413);
			}
			if (this.transition2 == null) {
				this.transition2 = new PaletteItem("Transition2", kind);
				this.transition2.setIconId(417);
			}
			if (this.exitPoint == null) {
				this.exitPoint = new ClassifierItem("ExitPoint", kind);
				this.exitPoint.setIconId(414);
			}
			if (this.state2 == null) {
				this.state2 = new ClassifierItem("State2", kind);
				this.state2.setIconId(404);
			}
			if (this.initialPseudoState == null) {
				this.initialPseudoState = new ClassifierItem("InitialPseudoState", kind);
				this.initialPseudoState.setIconId(406);
			}
			if (this.submachineState2 == null) {
				this.submachineState2 = new ClassifierItem("SubmachineState2", kind);
				this.submachineState2.setIconId(405);
			}
			// Unlike the other items in this branch, the region gets no icon id. It is registered
			// through registerRegion, not onto the palette.
			if (this.region == null) {
				this.region = new ClassifierItem("Region", kind);
			}
			if (this.terminate == null) {
				this.terminate = new ClassifierItem("Terminate", kind);
				this.terminate.setIconId(415);
			}
			if (this.shallowHistory == null) {
				this.shallowHistory = new ClassifierItem("ShallowHistory", kind);
				this.shallowHistory.setIconId(407);
			}
			if (this.deepHistory == null) {
				this.deepHistory = new ClassifierItem("DeepHistory", kind);
				this.deepHistory.setIconId(408);
			}
			if (this.junction == null) {
				this.junction = new ClassifierItem("Junction", kind);
				this.junction.setIconId(410);
			}
			if (this.join == null) {
				this.join = new ClassifierItem("Join", kind);
				this.join.setIconId(412);
			}
			if (this.choice == null) {
				this.choice = new ClassifierItem("Choice", kind);
				this.choice.setIconId(409);
			}
			if (this.fork == null) {
				this.fork = new ClassifierItem("Fork", kind);
				this.fork.setIconId(411);
			}
			if (this.finalState2 == null) {
				this.finalState2 = new ClassifierItem("FinalState2", kind);
				this.finalState2.setIconId(416);
			}
			// Items are registered under their group name, "State" or "Pseudo State", in the order
			// of these calls.
			context.registerElement("State", this.state2, "State", palette);
			context.registerElement("State", this.submachineState2, "Submachine State", palette);
			context.registerElement("Pseudo State", this.initialPseudoState, "Initial Pseudo State", palette);
			context.registerElement("Pseudo State", this.shallowHistory, "Shallow History", palette);
			context.registerElement("Pseudo State", this.deepHistory, "Deep History", palette);

			context.registerElement("Pseudo State", this.choice, "Choice", palette);
			context.registerElement("Pseudo State", this.junction, "Junction", palette);
			context.registerElement("Pseudo State", this.fork, "Fork", palette);
			context.registerElement("Pseudo State", this.join, "Join", palette);
			// The entry and exit points have their labels hidden and are disabled right before
			// registration, on every call and not only when they are created.
			this.entryPoint.setLabelVisible(false);
			this.entryPoint.setEnabled(false);
			context.registerElement("Pseudo State", this.entryPoint, "Entry Point", palette);

			this.exitPoint.setLabelVisible(false);
			this.exitPoint.setEnabled(false);
			context.registerElement("Pseudo State", this.exitPoint, "Exit Point", palette);
			context.registerElement("Pseudo State", this.terminate, "Terminate", palette);
			// The final state and the transition are registered without a group.
			context.registerElementWithoutGroup(this.finalState2, "Final State", palette);

			// The region goes through registerRegion with false and null in place of the palette
			// argument.
			context.registerRegion(this.region, "Region", false, null);
			context.registerElementWithoutGroup(this.transition2, "Transition", palette);
		} else {
			// None of the items in this branch is given an icon id.
			if (this.initialState == null) {
				this.initialState = new ClassifierItem("InitialState", kind);
			}
			if (this.finalState == null) {
				this.finalState = new ClassifierItem("FinalState", kind);
			}
			if (this.junctionPoint == null) {
				this.junctionPoint = new ClassifierItem("JunctionPoint", kind);
			}
			if (this.dynamicPoint == null) {
				this.dynamicPoint = new ClassifierItem("DynamicPoint", kind);
			}
			if (this.historyState == null) {
				this.historyState = new ClassifierItem("HistoryState", kind);
			}
			if (this.transition == null) {
				this.transition = new PaletteItem("Transition", kind);
			}
			if (this.synchState == null) {
				this.synchState = new ClassifierItem("SynchState", kind);
			}
			if (this.verticalSynchronization == null) {
				this.verticalSynchronization = new ClassifierItem("VerticalSynchronizationbar", kind);
			}
			if (this.submachineState == null) {
				this.submachineState = new ClassifierItem("SubmachineState", kind);
			}
			if (this.callState == null) {
				this.callState = new ClassifierItem("CallState", kind);
			}
			if (this.stubState == null) {
				this.stubState = new ClassifierItem("StubState", kind);
			}
			if (this.concurrentState == null) {
				this.concurrentState = new ClassifierItem("ConcurrentState", kind);
			}
			if (this.horizontalSynchronization == null) {
				this.horizontalSynchronization = new ClassifierItem("HorizontalSynchronizationbar", kind);
			}
			if (this.actionState == null) {
				this.actionState = new ClassifierItem("ActionState", kind);
			}
			if (this.state == null) {
				this.state = new ClassifierItem("State", kind);
			}
			// Five items go under the "State" group and the two synchronization bars under
			// "Synchronization". The remaining items are registered without a group.
			context.registerElement("State", this.state, "State", palette);
			context.registerElement("State", this.concurrentState, "Concurrent State", palette);
			context.registerElement("State", this.submachineState, "Submachine State", palette);
			context.registerElement("State", this.callState, "Call State", palette);
			context.registerElement("State", this.actionState, "Action State", palette);
			context.registerElementWithoutGroup(this.initialState, "Initial State", palette);
			context.registerElementWithoutGroup(this.finalState, "Final State", palette);
			context.registerElementWithoutGroup(this.junctionPoint, "Junction Point", palette);
			context.registerElementWithoutGroup(this.dynamicPoint, "State Dynamic Choice Point", palette);
			context.registerElementWithoutGroup(this.historyState, "History State", palette);
			context.registerElementWithoutGroup(this.transition, "Transition", palette);
			context.registerElementWithoutGroup(this.synchState, "Synch State", palette);
			context.registerElement("Synchronization", this.verticalSynchronization, "Vertical Synchronization", palette);
			context.registerElement("Synchronization", this.horizontalSynchronization, "Horizontal Synchronization", palette);
			context.registerElementWithoutGroup(this.stubState, "Stub State", palette);
		}
		// This runs for either version. The customizer receives this palette, and the registration
		// uses the same kind string as the items.
		context.registerPaletteCustomizer(new PaletteCustomizer(this), palette, kind, 0xF);
	}
}
