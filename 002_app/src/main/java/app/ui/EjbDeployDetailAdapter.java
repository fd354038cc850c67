/*
 * Exposes an EjbDeployDetail model element through the plugin IEJBDeployDetail interface by
 * delegating each getter and setter to the wrapped element. Each setter calls ensureEditable from
 * the ModelAdapter base before it writes, while each getter reads straight through to the element.
 */
package app.ui;

import com.vp.plugin.model.IEJBDeployDetail;

public class EjbDeployDetailAdapter extends ModelAdapter implements IEJBDeployDetail
    {
        protected final EjbDeployDetail wrapped;

        public EjbDeployDetailAdapter(ModelElement2 o)
        {
            // The cast throws ClassCastException when the element passed in is not an
            // EjbDeployDetail, so the adapter can only be built for that type.
            wrapped = (EjbDeployDetail) o;
        }

        @Override
        public ModelElement2 getModelElement()
        {
            return wrapped;
        }

        @Override
        public void setDisplayName(String name)
        {
            // The check comes before the write, so a value reaches the wrapped element only after
            // ensureEditable has run; every other setter here keeps the same order.
            ensureEditable();
            wrapped.setDisplayName(name);
        }

        @Override
        public String getDisplayName()
        {
            return wrapped.getDisplayName();
        }

        @Override
        public void setEjbClientJar(String name)
        {
            ensureEditable();
            wrapped.setEjbClientJar(name);
        }

        @Override
        public String getEjbClientJar()
        {
            return wrapped.getEjbClientJar();
        }

        @Override
        public void setSmallIcon(String name)
        {
            ensureEditable();
            wrapped.setSmallIcon(name);
        }

        @Override
        public String getSmallIcon()
        {
            return wrapped.getSmallIcon();
        }

        @Override
        public void setLargeIcon(String name)
        {
            ensureEditable();
            wrapped.setLargeIcon(name);
        }

        @Override
        public String getLargeIcon()
        {
            return wrapped.getLargeIcon();
        }

        @Override
        public void setDescription(String text)
        {
            ensureEditable();
            wrapped.setDescription(text);
        }

        @Override
        public String getDescription()
        {
            return wrapped.getDescription();
        }
    }
