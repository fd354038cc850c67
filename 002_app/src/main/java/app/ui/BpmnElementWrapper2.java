/*
 * Wraps a Diagram2 so it can be handled as a BpmnElement. Id, name and deleted flag are read
 * straight from the wrapped diagram, and the BPMN id is stored as a custom property under one
 * fixed key. getOwnerElement climbs the model proxy chain to the nearest node type that
 * BpidManager recognises. attachToOwner and attachAndRegister both find a BpidManager the same
 * way, first through the diagram's own project entry and then through the project manager's open
 * project, and do nothing more when neither yields one.
 */
package app.ui;

/**
 * Diagram2をBpidに結びつけるラッパー
 *
 */
public class BpmnElementWrapper2 implements BpmnElement {

    /**
     * Shared by registerBpmnId, setBpmnId and getBpmnId, so all three work on the same
     * custom-property slot.
     */
    private static final String BPMN_ID_KEY = "bpmnId";
    /**
     * Set only through the constructor; every accessor dereferences it, so a wrapper built with
     * null throws NullPointerException on first use.
     */
    private Diagram2 element;

    /**
     * コンストラクタ
     *
     * @param element Entityを渡す
     */
    public BpmnElementWrapper2(Diagram2 element) {
        initElement(element);
    }

    private void initElement(Diagram2 element) {
        setElement(element);
    }

    private void setElement(Diagram2 element) {
        this.element = element;
    }

    /**
     * Diagram2を取得する
     *
     * @return Entity
     */
    public Diagram2 getElement() {
        return element;
    }

    /**
     * Diagram2の削除フラグ取得
     *
     * @return 削除フラグ
     */
    public boolean isDeleted() {
        return getElement().isDeleted();
    }

    /**
     * Diagram2のIDを取得する
     */
    public String getElementId() {
        return getElement().getId();
    }

    /** The key its BPID is kept under: the diagram's id. */
    public String getKey() {
        return getElementId();
    }

    /**
     * Diagram2の名前を取得する
     */
    public String getElementName() {
        return getElement().getName();
    }

    /**
     * Diagram2のBPMN IDプロパティをフレームワークに登録する
     *
     * <pre>
     * カスタムプロパティとして登録
     * </pre>
     *
     * @param recorder 操作記録クラス
     */
    public void registerBpmnId(ChangeRecorder recorder) {
        Diagram2 entity = getElement();
        recorder.record(new CustomPropertyRecord(entity, BPMN_ID_KEY, String.class));
    }

    /**
     * Diagram2にBPMN IDをセットする
     */
    public void setBpmnId(String bpmnId) {
        getElement().setCustomProperty(BPMN_ID_KEY, bpmnId);
    }

    /**
     * Diagram2からBPMN IDを取得する
     *
     * @return BPMN ID
     */
    public String getBpmnId() {
        return getElement().getCustomProperty(BPMN_ID_KEY);
    }

    /**
     * Diagram2の親BPMN要素を取得する
     *
     * @return BPMN要素
     */
    public BpmnElement getOwnerElement() {

        // Stays null and is returned when no ancestor qualifies or when the qualifying ancestor's
        // meta-model element is not a BpmnElement.
        BpmnElement ownerBpmnElement = null;
        // 現在のエレメントの親からその親へと
        // BPMN要素が現れるまでループ
        ModelProxy parent = getElement().getModelProxy(true);
        // Starts at the diagram's own proxy and climbs getParentProxy until BpidManager.isNodeType
        // accepts the model type or the chain ends in null.
        while (parent != null && !(BpidManager.isNodeType(parent.getModelType()))) {
            parent = parent.getParentProxy();
        }
        if (parent != null) {
            // BPMN要素のそれに変換
            ModelElement2 modelElement = parent.getMetaModelElement();
            // The search stops at the first node-type ancestor; if its meta-model element is not a
            // BpmnElement, null is returned rather than looking further up.
            if ((modelElement instanceof BpmnElement)) {
                return (BpmnElement) modelElement;
            }
        }

        return ownerBpmnElement;
    }

    /**
     * BPMN要素に含まれるBPMN要素にBPIDを付与する
     *
     */
    public void attachToOwner() {
        Diagram2 element = getElement();
        // Starts null, so the project-entry lookup below runs first, and the open-project lookup
        // runs only if that one left it null.
        BpidManager bpidManager = null;

        // プロジェクトから取得する
        if (bpidManager == null) {
            ProjectEntry project = element.getProjectEntry();
            // Any null link in project entry, project or context chain leaves the manager null and
            // passes control to the fallback.
            if (project != null) {
                Project2 project2 = project.getProject();
                if (project2 != null) {
                    bpidManager = project2.getBpmnContext(true).getBpidManager();
                }
            }
        }

        // プロジェクトから取得できなかった場合は、オープンしているPJから取得
        if (bpidManager == null) {
            ProjectManager projectManager = element.getProjectManager();
            if (projectManager != null) {
                // The fallback uses whichever project is currently open, which need not be the
                // diagram's own project.
                ProjectEntry project = projectManager.getOpenProject();
                if (project != null) {
                    Project2 project2 = project.getProject();
                    if (project2 != null) {
                        bpidManager = project2.getBpmnContext(true).getBpidManager();
                    }
                }
            }
        }

        // Without a manager the method returns having assigned nothing.
        if (bpidManager != null) {
            // The wrapped Diagram2 itself is passed, cast to BpmnElement; a Diagram2 that does not
            // implement BpmnElement makes this cast throw ClassCastException.
            bpidManager.ensureBpidFor(((BpmnElement) element));
        }
    }

    /**
     * BPMN要素をBpidManagerに登録する
     */
    public void attachAndRegister() {
        Diagram2 element = getElement();
        // Finds the manager with the same two-step lookup as attachToOwner: the diagram's project
        // entry first, then the open project.
        BpidManager bpidManager = null;

        // プロジェクトから取得する
        if (bpidManager == null) {
            ProjectEntry project = element.getProjectEntry();
            if (project != null) {
                Project2 project2 = project.getProject();
                if (project2 != null) {
                    bpidManager = project2.getBpmnContext(true).getBpidManager();
                }
            }
        }

        // プロジェクトから取得できなかった場合は、オープンしているPJから取得
        if (bpidManager == null) {
            ProjectManager projectManager = element.getProjectManager();
            if (projectManager != null) {
                ProjectEntry project = projectManager.getOpenProject();
                if (project != null) {
                    Project2 project2 = project.getProject();
                    if (project2 != null) {
                        bpidManager = project2.getBpmnContext(true).getBpidManager();
                    }
                }
            }
        }

        // Only when a manager was found does the element reach addElement and then queueAdd, in
        // that order; otherwise nothing is passed on.
        if (bpidManager != null) {
            // 追加
            bpidManager.addElement(((BpmnElement) element));

            bpidManager.queueAdd(((BpmnElement) element));
        }
    }
}
