/*
 * Maps one XML element in the project namespace, named Project, to a Java object whose content is
 * defined by ProjectTypeImpl. serializeBody writes the element's start tag, then delegates its
 * namespace declarations, attributes and body to the superclass, then closes the tag. Reading goes
 * through the inner Unmarshaller, a small state machine: it accepts the Project start tag and
 * hands all of the element's content to a ProjectTypeImpl handler bound to this same object. When
 * the matching end tag arrives, it returns later events to its parent handler. Two static caches,
 * the primary interface class and the validation grammar, are filled lazily and shared by all
 * instances.
 */
package net.sf.mpxj.mspdi.schema.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import net.sf.mpxj.mspdi.schema.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import net.sf.mpxj.mspdi.schema.impl.runtime.UnmarshallableObject;
import net.sf.mpxj.mspdi.schema.impl.runtime.UnmarshallingContext;
import net.sf.mpxj.mspdi.schema.impl.runtime.UnmarshallingEventHandler;
import net.sf.mpxj.mspdi.schema.impl.runtime.ValidatableObject;
import net.sf.mpxj.mspdi.schema.impl.runtime.XMLSerializable;
import net.sf.mpxj.mspdi.schema.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds an element identity (namespace URI plus local name) on top of the content model inherited
 * from ProjectTypeImpl, so the inherited fields and serialization code are reused unchanged.
 */
public class ProjectImpl
    extends net.sf.mpxj.mspdi.schema.impl.ProjectTypeImpl
    implements net.sf.mpxj.mspdi.schema.Project, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * A static reference to the JAXBVersion class, which keeps that class reachable from this one.
     */
    public final static java.lang.Class version = (net.sf.mpxj.mspdi.schema.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance; it stays null until createRawValidator first runs and is
     * reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for the Project interface class, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface; it is null until one of them first resolves the class.
     */
    static java.lang.Class projectClass;

    /**
     * Resolves the Project interface on the first call through loadClass and stores it in
     * projectClass. Later calls return the cached object without another lookup.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return projectClass == null ? (projectClass = ProjectImpl.loadClass("net.sf.mpxj.mspdi.schema.Project")): projectClass;
    }

    /**
     * Returns the same namespace URI that serializeBody writes and that the Unmarshaller compares
     * against, so reading and writing agree on the element's identity.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://schemas.microsoft.com/project";
    }

    /**
     * Local part of the element name, paired with the namespace URI above; the Unmarshaller
     * matches it in state 0 and in state 2.
     */
    public String ____jaxb_ri____getLocalName() {
        return  "Project";
    }

    /**
     * Each call builds a fresh handler bound to this instance, so parsed content is stored into
     * this object rather than into a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ProjectImpl.Unmarshaller(context);
    }

    /**
     * Drives the serializer through its phases in a fixed order: start tag, namespace
     * declarations, attributes, then child content. Each end call closes a phase before the next
     * one begins, so moving the super calls around would emit declarations or attributes after the
     * serializer has moved past that phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens the Project element before anything else is written, because the namespace
        // declarations and attributes that follow belong to this tag.
        context.startElement("http://schemas.microsoft.com/project", "Project");
        super.serializeURIs(context);
        // Closes the namespace-declaration phase; the attributes written next can only be added
        // after the declarations they may depend on are fixed.
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        // Closes the attribute list of the start tag, so everything written by super.serializeBody
        // becomes element content.
        context.endAttributes();
        // Writes the content model inherited from ProjectTypeImpl inside the Project element;
        // endElement then closes the tag that startElement opened.
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty override: this element's attributes are already written from inside serializeBody via
     * super.serializeAttributes, so calling this method contributes nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty override for the same reason: namespace declarations are emitted from inside
     * serializeBody via super.serializeURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS and the same shared cache; whichever of the two
     * runs first fills projectClass for both.
     */
    public java.lang.Class getPrimaryInterface() {
        return (projectClass == null ? (projectClass = ProjectImpl.loadClass("net.sf.mpxj.mspdi.schema.Project")): projectClass);
    }

    /**
     * Deserializes the shared grammar only on the first call and keeps it in the static field.
     * Each call still returns a new REDocumentDeclaration, so validators share the grammar but not
     * their own state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Looks up a class by name through Class.forName; it is used only for the Project interface,
     * whose name appears literally at both call sites.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Rethrows the checked ClassNotFoundException as an Error that keeps only the message.
            // Callers therefore need no throws clause, but a missing interface surfaces as
            // NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0 = before the Project element, 1 = inside Project, 2 = content
     * handed to the type handler, 3 = Project element closed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Public constructor used by createUnmarshaller. It does not set state itself, so the
         * starting state comes from the superclass.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a chosen state. The assignment comes after
         * this(context) so that it replaces whatever state the public constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing ProjectImpl as the object this handler works on; it is the same
         * instance that the spawned ProjectTypeImpl handlers are created from.
         */
        public Object owner() {
            return ProjectImpl.this;
        }

        /**
         * Takes start tags according to the current state. In state 0 only a Project tag in the
         * project namespace is accepted. In state 1 every child start tag is handed to a new
         * ProjectTypeImpl handler. In state 3 the event goes back to the parent. Anything
         * unmatched falls through to the superclass after the switch.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Uses == on strings, so a name matches only when the caller passes the very
                    // same String instance as the literal, such as an interned one; an equal but
                    // distinct string would not match here.
                    if (("Project" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        // Saves the Project tag's attributes on the context stack. The
                        // popAttributes call made when the matching end tag arrives in state 2
                        // removes them, so each push has exactly one pop on the normal path.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // The cast to ProjectTypeImpl selects the inherited
                    // ProjectTypeImpl.Unmarshaller, because this class's own inner class of the
                    // same name would otherwise be chosen. The new handler is bound to
                    // ProjectImpl.this, so the content it reads lands in this object. The 2 passed
                    // along is the state documented above for content handed to the type handler.
                    if (("UID" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Name" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Title" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Subject" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Category" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Company" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Manager" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Author" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CreationDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Revision" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("LastSaved" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("ScheduleFromStart" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("StartDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("FinishDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("FYStartDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CriticalSlackLimit" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CurrencyDigits" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CurrencySymbol" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CurrencySymbolPosition" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CalendarUID" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DefaultStartTime" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DefaultFinishTime" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MinutesPerDay" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MinutesPerWeek" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DaysPerMonth" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DefaultTaskType" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DefaultFixedCostAccrual" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DefaultStandardRate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DefaultOvertimeRate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DurationFormat" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("WorkFormat" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("EditableActualCosts" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("HonorConstraints" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("EarnedValueMethod" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("InsertedProjectsLikeSummary" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MultipleCriticalPaths" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("NewTasksEffortDriven" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("NewTasksEstimated" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("SplitsInProgressTasks" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("SpreadActualCost" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("SpreadPercentComplete" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("TaskUpdatesResource" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("FiscalYearStart" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("WeekStartDay" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MoveCompletedEndsBack" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MoveRemainingStartsBack" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MoveRemainingStartsForward" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MoveCompletedEndsForward" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("BaselineForEarnedValue" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("AutoAddNewResourcesAndTasks" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("StatusDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CurrentDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("MicrosoftProjectServerURL" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Autolink" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("NewTaskStartDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DefaultTaskEVMethod" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("ProjectExternallyEdited" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("ExtendedCreationDate" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("ActualsInSync" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("RemoveFileProperties" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("AdminProject" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("OutlineCodes" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("WBSMasks" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("ExtendedAttributes" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Calendars" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Tasks" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Resources" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Assignments" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Reached for any name not listed above, and it performs exactly the same call
                    // as every listed branch. In state 1 the name list therefore never causes a
                    // start tag to be rejected; checking the content is left to the spawned
                    // handler.
                    spawnHandlerFromEnterElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                // Once the Project element has closed, a further start tag belongs to the
                // enclosing content, so control and the event return to the parent handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            // Reached only in state 0 when the tag is not the Project element in the project
            // namespace, in state 2, or in an unlisted state; the superclass decides what happens
            // to the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Handles end tags. In state 1 the end tag still goes to the type handler. In state 2 the
         * Project end tag finishes the element. In state 3 the event goes back to the parent.
         * Everything else goes to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // Covers an element with no child content, for example <Project/>. Start moves
                    // the state from 0 to 1, and the end tag then arrives while still in state 1,
                    // so the type handler is spawned from the end tag to finish the content before
                    // the element closes.
                    spawnHandlerFromLeaveElement((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Uses the same reference comparison as in enterElement. Any other end tag
                    // seen in state 2 is not handled here and breaks to the superclass call below
                    // the switch.
                    if (("Project" == ___local)&&("http://schemas.microsoft.com/project" == ___uri)) {
                        // Drops the attributes pushed when the Project start tag was accepted;
                        // state 3 then marks the element as finished, so later events are routed
                        // to the parent.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // With the element already closed, the end tag belongs to an outer element, so
                    // it is returned to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events follow the same routing as text: state 1 spawns the type handler, state
         * 3 reverts to the parent, and any other state goes to the superclass. This method uses
         * break instead of return, but it has no code after the switch, so the effect is the same.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // An attribute seen before any content has been handed over is treated as part
                    // of the ProjectTypeImpl content, so the type handler is created for it with 2
                    // as the state passed along.
                    spawnHandlerFromEnterAttribute((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Mirror of enterAttribute for the end of an attribute, with the same three-way split by
         * state.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text in state 1 starts the type handler and text in state 3 goes to the parent. In
         * states 0 and 2, or any other state, the switch has no matching case and no default, so
         * this method passes the text nowhere.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((ProjectTypeImpl) ProjectImpl.this).new Unmarshaller(context)), 2, value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while routing the text is not propagated as-is. It is
                // reported along with the offending text through handleUnexpectedTextException,
                // which may in turn throw the declared SAXException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
