/*
 * Declares a type plus a nested holder, a_2, of static factory methods. Each factory passes its
 * input and the descriptor held in b to am.e(), then casts the result to dl. The descriptor is
 * resolved once, during interface initialization, from this interface's class loader, a fixed
 * system name and a type key. Overloads come in pairs: one passes null where the other forwards
 * the caller's XmlOptions unchanged. No mutable state is kept here.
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
import org.apache.xmlbeans.bp;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.apache.xmlbeans.xml.stream.t;
import org.w3c.dom.Node;

/**
 * Because dl extends bp, any dl returned by the factories can be used wherever a bp is expected.
 */
public interface dl extends bp
{
    /**
     * Runs in the interface's static initializer, so an exception from this lookup surfaces as an
     * ExceptionInInitializerError on first use of dl. Every factory below reads this field.
     */
    public static final ad b = (ad)am.a(dl.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE130CAA0A01A7CDE5A2B4FEB8B311707").e("stcoordinatefae3type");
    
    /**
     * The private constructor prevents instances, so these methods are reached only through the
     * class name.
     */
    public static final class a_2
    {
        /**
         * With no input source, only the descriptor and null options reach am.e().a. The cast
         * throws ClassCastException if the result is not a dl.
         */
        public static dl a() {
            return (dl) am.e().a( dl.b, null );
        }
        
        public static dl a( final XmlOptions options ) {
            return (dl) am.e().a( dl.b, options );
        }
        
        /**
         * This is the only overload that bypasses am.e(). It calls a directly on the descriptor b
         * with the given object, then casts the result.
         */
        public static dl a( final Object o ) {
            return (dl) dl.b.a( o );
        }
        
        private a_2() { // no instance
        }
        
        public static dl a( final String xmlAsString ) throws XmlException {
            return (dl) am.e().a( xmlAsString, dl.b, null );
        }
        
        public static dl a( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (dl) am.e().a( xmlAsString, dl.b, options );
        }
        
        /**
         * File, URL, InputStream and Reader sources add IOException to the declared XmlException.
         * The String, XMLStreamReader and Node overloads declare only XmlException.
         */
        public static dl a( final File file ) throws XmlException, IOException {
            return (dl) am.e().a( file, dl.b, null );
        }
        
        public static dl a( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (dl) am.e().a( file, dl.b, options );
        }
        
        public static dl a( final URL u ) throws XmlException, IOException {
            return (dl) am.e().a( u, dl.b, null );
        }
        
        public static dl a( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (dl) am.e().a( u, dl.b, options );
        }
        
        public static dl a( final InputStream is ) throws XmlException, IOException {
            return (dl) am.e().a( is, dl.b, null );
        }
        
        public static dl a( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (dl) am.e().a( is, dl.b, options );
        }
        
        public static dl a( final Reader r ) throws XmlException, IOException {
            return (dl) am.e().a( r, dl.b, null );
        }
        
        public static dl a( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (dl) am.e().a( r, dl.b, options );
        }
        
        public static dl a( final XMLStreamReader sr ) throws XmlException {
            return (dl) am.e().a( sr, dl.b, null );
        }
        
        public static dl a( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (dl) am.e().a( sr, dl.b, options );
        }
        
        public static dl a( final Node node ) throws XmlException {
            return (dl) am.e().a( node, dl.b, null );
        }
        
        public static dl a( final Node node, final XmlOptions options ) throws XmlException {
            return (dl) am.e().a( node, dl.b, options );
        }
        
        /**
         * Overloads taking a t also declare XMLStreamException from the xmlbeans stream package.
         */
        public static dl a( final t xis ) throws XmlException, XMLStreamException {
            return (dl) am.e().a( xis, dl.b, null );
        }
        
        public static dl a( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (dl) am.e().a( xis, dl.b, options );
        }
        
        /**
         * Unlike the a overloads, this calls b on am.e() and hands back its t result directly,
         * with no cast to dl.
         */
        public static t b( final t xis ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dl.b, null );
        }
        
        public static t b( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dl.b, options );
        }
    }
}
