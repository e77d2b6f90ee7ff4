/*
 * Pairs the type dm with a nested holder, a_2, of static factories. Each factory forwards its
 * argument and the descriptor in b to am.e() and casts what returns to dm. The descriptor is
 * looked up once, at interface initialization, by passing dm's class loader and a fixed system
 * name to am.a and then a type key to e. Each overload without XmlOptions passes null in their
 * place; its twin forwards the caller's options unchanged. No state is shared beyond that one
 * constant.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.ad;
import org.apache.xmlbeans.am;
import org.apache.xmlbeans.bl;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.apache.xmlbeans.xml.stream.t;
import org.w3c.dom.Node;

/**
 * Extending bl lets every dm produced below stand in wherever a bl is accepted.
 */
public interface dm extends bl
{
    /**
     * Evaluated in dm's static initializer, so a failing lookup appears as an
     * ExceptionInInitializerError when dm is first used, before any factory can run.
     */
    public static final ad b = (ad)am.a(dm.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE130CAA0A01A7CDE5A2B4FEB8B311707").e("stcoordinate322cc2type");
    
    /**
     * The private constructor means a_2 is never instantiated; callers invoke its methods
     * statically.
     */
    public static final class a_2
    {
        /**
         * No source is given here: am.e().a receives just the descriptor and null options. A
         * non-dm result raises ClassCastException at the cast.
         */
        public static dm a() {
            return (dm) am.e().a( dm.b, null );
        }
        
        public static dm a( final XmlOptions options ) {
            return (dm) am.e().a( dm.b, options );
        }
        
        /**
         * This overload calls a on the descriptor b itself rather than on am.e(), then casts the
         * outcome to dm.
         */
        public static dm a( final Object o ) {
            return (dm) dm.b.a( o );
        }
        
        private a_2() { // no instance
        }
        
        public static dm a( final String xmlAsString ) throws XmlException {
            return (dm) am.e().a( xmlAsString, dm.b, null );
        }
        
        public static dm a( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (dm) am.e().a( xmlAsString, dm.b, options );
        }
        
        /**
         * Besides XmlException, the File, URL, InputStream and Reader variants declare
         * IOException. The String, XMLStreamReader and Node variants do not.
         */
        public static dm a( final File file ) throws XmlException, IOException {
            return (dm) am.e().a( file, dm.b, null );
        }
        
        public static dm a( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (dm) am.e().a( file, dm.b, options );
        }
        
        public static dm a( final URL u ) throws XmlException, IOException {
            return (dm) am.e().a( u, dm.b, null );
        }
        
        public static dm a( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (dm) am.e().a( u, dm.b, options );
        }
        
        public static dm a( final InputStream is ) throws XmlException, IOException {
            return (dm) am.e().a( is, dm.b, null );
        }
        
        public static dm a( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (dm) am.e().a( is, dm.b, options );
        }
        
        public static dm a( final Reader r ) throws XmlException, IOException {
            return (dm) am.e().a( r, dm.b, null );
        }
        
        public static dm a( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (dm) am.e().a( r, dm.b, options );
        }
        
        public static dm a( final XMLStreamReader sr ) throws XmlException {
            return (dm) am.e().a( sr, dm.b, null );
        }
        
        public static dm a( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (dm) am.e().a( sr, dm.b, options );
        }
        
        public static dm a( final Node node ) throws XmlException {
            return (dm) am.e().a( node, dm.b, null );
        }
        
        public static dm a( final Node node, final XmlOptions options ) throws XmlException {
            return (dm) am.e().a( node, dm.b, options );
        }
        
        /**
         * Variants taking a t declare XMLStreamException as well as XmlException.
         */
        public static dm a( final t xis ) throws XmlException, XMLStreamException {
            return (dm) am.e().a( xis, dm.b, null );
        }
        
        public static dm a( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (dm) am.e().a( xis, dm.b, options );
        }
        
        /**
         * Calls b, not a, on am.e(). It returns the resulting t as is, with no cast, unlike every
         * a overload.
         */
        public static t b( final t xis ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dm.b, null );
        }
        
        public static t b( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dm.b, options );
        }
    }
}
